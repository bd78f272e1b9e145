/*
 * Renders the departure result screen in its error state for a preview. The class is itself a
 * composable function holding a UIState.Error, and it passes that state on with a fixed place name
 * as the search text.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState
import com.sl.slbiljetter.journey.util.constants.PreviewLocations

class DeparturePreviewErrorContent(
    private val state: UIState.Error,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Every callback is an empty lambda, so taps in the preview change no state.
        DepartureResult(
            uiState = state,
            searchText = PreviewLocations.gamlaStan.locationDisplayableName,
            viewModelState = { },
            onSearchTextChange = { },
            onLocationToggle = { },
            eventHandler = previewMockEventManager,
            onBackPress = { },
            onFavouriteClicked = { },
        )
    }
}
