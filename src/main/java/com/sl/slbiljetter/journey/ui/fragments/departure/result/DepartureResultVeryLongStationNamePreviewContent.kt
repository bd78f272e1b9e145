/*
 * Draws the departure result screen for previews with an overlong literal station name in place of
 * a preview location; state and filter come from the caller, and every callback is an empty
 * lambda.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState

private class DepartureResultVeryLongStationNamePreviewContent(
    private val state: UIState.DepartureResult,
    private val selectedFilter: Filter,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The onboarding overlay flag is left at its default value
        DepartureResult(
            state,
            "Centralen av centralen i mitten av Stockholm som är i Sverige",
            selectedFilter,
            {},
            { },
            { },
            previewMockEventManager,
            {},
        ) {}
    }
}
