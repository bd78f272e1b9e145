/*
 * A composable function object that shows the designation of a stop's stop point as centred text,
 * in the theme's onPrimary colour and subtitle1 style.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.realtime.JourneyStop

internal class StopDesignationText(
    private val stop: JourneyStop
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val stopPoint = stop.stopPoint
        val designation = stopPoint.designation
        Text(
            text = designation,
            modifier = Modifier.padding(
                start = 4.dp,
                end = 4.dp,
            ),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
    }

}
