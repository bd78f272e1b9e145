/*
 * Draws the departure result screen for previews using the Slussen preview location's name, the
 * caller's state and filter, empty callbacks and the shared event manager whose handlers do
 * nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState
import com.sl.slbiljetter.journey.util.constants.PreviewLocations

private class DepartureResultPreviewContent(
    private val state: UIState.DepartureResult,
    private val selectedFilter: Filter,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The onboarding overlay flag is left at its default value
        DepartureResult(
            state,
            PreviewLocations.slussen.locationDisplayableName,
            selectedFilter,
            {},
            { },
            { },
            previewMockEventManager,
            {},
        ) {}
    }
}
