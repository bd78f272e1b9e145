/*
 * Previews the traffic-information list items: three bus headers at MINOR, MAJOR and GOOD impact,
 * and one Details entry. Every sample sits in a Surface painted with the theme's primary colour,
 * while each @Preview requests a white background behind it. Each @Preview function just calls its
 * matching lambda property.
 */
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
 * 0xFFFFFFFF is opaque white in ARGB and is only the backdrop drawn by the preview tool, with the
 * Surface's primary colour on top.
 */
@Preview(name = "Minor", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun minorItemPreview() {
    minorItemContent()
}

val minorItemContent: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.primary) {
        // With expandables empty only the header is supplied, and the empty trailing lambda means
        // whatever ItemTrafficInformation invokes through it does nothing.
        ItemTrafficInformation(
            item = TrafficInformationItemContent(
                header = TrafficInformationItems.Header(
                    situationImpact = TrafficSituationImpact.MINOR,
                    transportType = TransportType.BUS,
                ),
                expandables = emptyList(),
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
        // Identical to the minor sample except that situationImpact is MAJOR, so only
        // impact-dependent output differs.
        ItemTrafficInformation(
            item = TrafficInformationItemContent(
                header = TrafficInformationItems.Header(
                    situationImpact = TrafficSituationImpact.MAJOR,
                    transportType = TransportType.BUS,
                ),
                expandables = emptyList(),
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
        // Same setup again with GOOD impact, completing the three header variants.
        ItemTrafficInformation(
            item = TrafficInformationItemContent(
                header = TrafficInformationItems.Header(
                    situationImpact = TrafficSituationImpact.GOOD,
                    transportType = TransportType.BUS,
                ),
                expandables = emptyList(),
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
        // isCriticalEvent is true, transportType is FERRY and lineNumbers is null, while info
        // joins three strings with newlines into a multi-line body.
        DetailsItem(
            item = TrafficInformationItems.Details(
                title = "THIS IS A title :)",
                info = "THIS is the body and this could be long or short" +
                    "\n we dont know yet sdutyusyuksydsdsfsdfsf" +
                    "\n hjsfafkdafsafdyaukydafsdkyuadsyuafdyaufdatyfd",
                isCriticalEvent = true,
                transportType = TransportType.FERRY,
                lineNumbers = null,
            )
        )
    }
}
