package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.models.TrafficInformationItemContent
import kotlin.collections.emptyList

/**
 * backgroundColor is ARGB, so 0xFFFFFFFF is opaque white, and the primary-coloured Surface sits on
 * top of it.
 */
@Preview(name = "Minor", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun minorItemPreview() {
    minorItemContent()
}

val minorItemContent: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.primary) {
        // Details are empty, so the three header previews differ only in severity. The trailing
        // lambda is a no-op.
        ItemTrafficInformation(
            item = TrafficInformationItemContent(
                header = TrafficInformationItems.Header(
                    severity = TrafficSituationImpact.MINOR,
                    transportType = TransportType.BUS,
                ),
                details = emptyList(),
            )
        ) { }
    }
}

@Preview(name = "Major", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun majorItemPreview() {
    majorItemContent()
}

val majorItemContent: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.primary) {
        // This matches the minor preview except that severity is MAJOR.
        ItemTrafficInformation(
            item = TrafficInformationItemContent(
                header = TrafficInformationItems.Header(
                    severity = TrafficSituationImpact.MAJOR,
                    transportType = TransportType.BUS,
                ),
                details = emptyList(),
            )
        ) { }
    }
}

@Preview(name = "Good", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun goodItemPreview() {
    goodItemContent()
}

val goodItemContent: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.primary) {
        // This matches the minor preview except that severity is GOOD.
        ItemTrafficInformation(
            item = TrafficInformationItemContent(
                header = TrafficInformationItems.Header(
                    severity = TrafficSituationImpact.GOOD,
                    transportType = TransportType.BUS,
                ),
                details = emptyList(),
            )
        ) { }
    }
}

@Preview(name = "Details", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun detailsItemPreview() {
    detailsItemContent()
}

val detailsItemContent: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.primary) {
        // Renders a single details entry on its own, outside ItemTrafficInformation.
        DetailsItem(
            details = TrafficInformationItems.Details(
                id = "123",
                title = "THIS IS A title :)",
                body = "THIS is the body and this could be long or short" +
                    "\n we dont know yet sdutyusyuksydsdsfsdfsf" +
                    "\n hjsfafkdafsafdyaukydafsdkyuadsyuafdyaufdatyfd",
                active = true,
                transportType = TransportType.FERRY,
            )
        )
    }
}
