/*
 * Composable content that draws one filter chip for each line in the edit state's selected lines.
 * Each chip gets its own DeselectFilterLine handler, so tapping it removes that line through the
 * event manager.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables.Filter as FilterComposable

class SelectedLinesContent(
    private val uiState: UIState.EditFavourite,
    private val eventManager: AddFavouriteViewModelEvents
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An empty selection draws nothing. Chips follow the order of selectedLines, and each
        // recomposition builds fresh handlers.
        uiState.selectedLines.forEach { line ->
            FilterComposable(
                line,
                DeselectFilterLine(eventManager, line),
                false
            )
        }
    }
}
