/*
 * Previews the Filter composable twice, once built from a station Location and once built from a
 * Line. Each @Preview function only invokes a lambda property holding a Surface-wrapped Filter
 * whose onClick is a no-op, so tapping does nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter

@Preview(name = "Filter Location", showBackground = true)
@Composable
fun filterLocationPreview() {
    filterLocationContent()
}

val filterLocationContent: @Composable () -> Unit = {
    Surface {
        // The station is an empty Location copied with only its name set, and line is omitted so
        // its default applies.
        Filter(
            filter = Filter(
                station = Location.asEmptyLocation().copy(
                    name = "Slussen"
                )
            ),
            onClick = {}
        )
    }
}


@Preview(name = "Filter Line", showBackground = true)
@Composable
fun filterLinePreview() {
    filterLineContent()
}

val filterLineContent: @Composable () -> Unit = {
    Surface {
        // Here only line is set, with a METRO line carrying both a number and a name, and station
        // keeps its default.
        Filter(
            filter = Filter(
                line = Line(
                    transportType = TransportType.METRO,
                    lineNumber = "19",
                    name = "Tunnelbanans gröna linje"
                )
            ),
            onClick = {},
        )
    }
}
