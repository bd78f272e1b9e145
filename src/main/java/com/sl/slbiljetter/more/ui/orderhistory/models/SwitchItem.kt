/*
 * A switch row whose checked state is a Compose MutableState, with a toggle callback.
 */
package com.sl.slbiljetter.more.ui.orderhistory.models

import androidx.compose.runtime.MutableState

data class SwitchItem(
    val text: String,
    var isChecked: MutableState<Boolean>,
    val onSwitch: (Boolean) -> Unit,
)
