/*
 * Renders TravelViaFilter in the Loading state with the given handler, a back action that does
 * nothing and empty initial search text.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.UIState

@Composable
internal fun LoadingPreviewContent(
    eventHandler: LoadingPreviewEventHandler,
) {
    TravelViaFilter(
        uiState = UIState.Loading,
        eventHandler = eventHandler,
        onBackClicked = {},
        initialSearchInputText = "",
    )
}
