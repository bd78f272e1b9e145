/*
 * Renders a real DepartureRow filled with blank placeholder realtime data and made fully
 * transparent. A list can use it to fill a row-sized slot without showing any departure. A preview
 * shows it inside the app theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import java.time.Instant

// Invisible placeholder row that keeps the same size as a real departure row
@ExperimentalComposeUiApi
@Composable
fun EmptyDepartureRow(
    includeDivider: Boolean = false,
) {
    // Alpha 0 only stops drawing, so the row is still measured at the same height as a real row.
    // The dummy RealtimeInfo and DepartureInfo hold empty strings, the UNKNOWN transport type and
    // the current instant, and none of it is visible.
    DepartureRow(
        modifier = Modifier.alpha(0f),
        realtimeInfo = RealtimeInfo(
            TransportType.UNKNOWN,
            "",
            1,
            "1",
            "",
            "",
            1,
            "",
            1,
            "",
            1,
            DepartureInfo(
                deviations = emptyList(),
                expected = Instant.now(),
                scheduled = Instant.now(),
                type = TransportType.UNKNOWN,
                timeDisplay = "",
                canceled = false,
                timeIsUnreliable = false,
                designation = "",
                journeyId = "",
            )
        ),
        lineNumber = "",
        destination = "",
        showDivider = includeDivider,
    )
}

@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun EmptyDepartureRowPreview() {
    SlTheme {
        EmptyDepartureRow()
    }
}
