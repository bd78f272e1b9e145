/*
 * Draws a service-deviation card: a rounded box in the primary color holding a warning-tinted icon
 * beside a title and its messages. The caller passes one deviation model, and its title, icon and
 * message list feed both the visible text and a single spoken description set on the whole box. A
 * light/dark preview renders the card with sample data that includes an empty message.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.departure.DepartureResultModel
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun DepartureDeviation(
    modifier: Modifier = Modifier,
    deviation: DepartureResultModel.Deviation,
) {
    // The background comes before the padding so the rounded fill also covers the padded area; the
    // two paddings add up to 8dp top and bottom, 14dp at the start and 16dp at the end.
    Box(
        modifier = modifier
            .background(
                MaterialTheme.colors.primary,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .padding(start = 14.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            .semantics {
                // joinToString uses its default ", " separator and works on the unfiltered list,
                // so empty messages are kept here even though they are not drawn below.
                contentDescription = "${deviation.title}. ${
                    deviation.messages.joinToString()
                }"
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // A null description keeps screen readers from announcing the icon on its own, since
            // the box's merged description already carries the content.
            Icon(
                painter = painterResource(id = deviation.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.accentColors.warning
            )
            // This end padding is added on top of the box's 16dp end padding, keeping long message
            // text further from the card edge.
            Column(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            ) {
                Text(
                    text = deviation.title,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1,
                )
                // This fixed gap, plus the zero spacer before the first shown message, gives 8dp
                // between the title and the first message.
                Spacer(Modifier.height(8.dp))
                // Empty messages are dropped before indexing, so the first shown message has no gap
                // above it and each later one has 8dp.
                deviation.messages.filter { it.isNotEmpty() }.forEachIndexed { index, s ->
                    Spacer(Modifier.height(if (index == 0) 0.dp else 8.dp))
                    Text(
                        text = s,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }
    }
}

/**
 * The leading empty string in the sample list exercises the filter: only one message is drawn,
 * directly after the title gap.
 */
@LightDarkModePreview
@Composable
fun DepartureDeviationPreview() {
    Surface {
        DepartureDeviation(
            deviation = DepartureResultModel.Deviation(
                title = "Reduction(s) in traffic",
                transportType = TransportType.METRO,
                icon = R.drawable.ic_warning,
                messages = listOf("", "Southbound Line One train delayed by 1 train(1 min late)")
            ),
        )
    }
}
