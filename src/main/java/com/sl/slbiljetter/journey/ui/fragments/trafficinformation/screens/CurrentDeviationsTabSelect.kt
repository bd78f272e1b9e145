/*
 * Click handler that selects the first tab by writing 0 to the shared tab-index state.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.runtime.MutableState

internal class CurrentDeviationsTabSelect(
    private val selectedTab: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedTab.value = 0
    }
}
