/*
 * Renders the history title row by passing the item to Title; any item other than
 * MainSearchTripListItem.Title throws ClassCastException.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem

internal class HistoryTitleItemContent(
    private val item: MainSearchTripListItem,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Title(item as MainSearchTripListItem.Title)
    }
}
