/*
 * Draws a ticket footer as a full-width white strip with two heading/value pairs: time on the left
 * and price on the right. Footer reads each State field of FooterContent through .value, so
 * assigning a new value to any of those states recomposes the footer. Headings are string resource
 * ids resolved during composition, and values are preformatted strings shown in bold.
 * FooterPreview feeds it sample states inside SlTheme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.FooterContent

@Composable
fun Footer(footerContent: FooterContent) {
    // Merging descendants makes accessibility services announce all four texts as one node instead
    // of four separate focus stops.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.backgroundColors.white)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both inner columns have weight 1f, so they split the space left after padding and the
        // spacer equally. On a 360dp-wide screen each gets (360 - 16 - 16 - 16) / 2 = 156dp, so
        // SpaceBetween has no leftover space to distribute.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The heading state holds an Int resource id rather than text, so the id must be
                // valid in this module's resources or the lookup fails.
                Text(
                    text = stringResource(id = footerContent.timeHeadingResource.value),
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.textColors.secondaryOnWhite,
                )
                Text(
                    text = footerContent.timeValue.value,
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.textColors.black,
                    fontWeight = FontWeight.Bold,
                )
            }
            // Keeps a fixed 16dp gap so long time and price values never touch.
            Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // Alignment.End right-aligns each text box within the price column.
                Text(
                    text = stringResource(id = footerContent.priceHeadingResource.value),
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.textColors.secondaryOnWhite,
                )
                // textAlign End also right-aligns the lines inside a wrapped price value, not just
                // the box.
                Text(
                    text = footerContent.priceValue.value,
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.textColors.black,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

@Preview
@Composable
fun FooterPreview() {
    SlTheme {
        // The sample states are plain mutableStateOf values because the preview never changes
        // them.
        Footer(
            FooterContent(
                timeHeadingResource = mutableStateOf(R.string.ticket_expiry),
                timeValue = mutableStateOf("25 jul 12:29"),
                priceHeadingResource = mutableStateOf(R.string.ticket_price_minus_vat),
                priceValue = mutableStateOf("50 kr"),
                isInStack = false,
            )
        )
    }
}
