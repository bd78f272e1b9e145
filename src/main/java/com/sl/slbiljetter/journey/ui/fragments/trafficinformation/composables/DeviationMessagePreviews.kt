/*
 * Renders DeviationMessage inside a Surface with fixed sample texts for the Compose preview tool,
 * and the @Preview function only invokes the lambda property that holds this content.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sl.slbiljetter.journey.R
import java.time.Instant

@Preview(name = "Default", showBackground = true)
@Composable
fun deviationMessagePreview() {
    deviationMessageContent()
}

val deviationMessageContent: @Composable () -> Unit = {
    Surface {
        // validFrom comes from Instant.now(), so the shown start time changes on each render, and
        // validTo is passed as null.
        DeviationMessage(
            icon = R.drawable.ic_transport_metro,
            title = "Tunnelbana 13",
            subtitle = "Hållplats flyttad",
            validFrom = Instant.now(),
            validTo = null,
            body = "Hållplats Lillängen är flyttad ca 130 meter bakåt  för buss linje 821 mot Nacka sjukhus och 840 mot Nacka strand från och med 2022-05-03 på grund av vägarbete.",
        )
    }
}
