/*
 * Renders a row with a card illustration beside a column holding a header, a divider coloured by
 * fare type, a sub-label and a price. The header and price strings are resolved once at the top.
 * The same text then feeds both the visible text and a single accessibility description set on the
 * outer Row, so a screen reader speaks the row as one item.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.ResizableText
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

@Composable
fun TravelCardIndicator(
    headerTitleResIds: List<Int>,
    subLabel: Int,
    fareTypeColor: FareTypeColor,
    price: Int,
) {
    // Each resource id is resolved and the results are joined with no separator. For example, two
    // ids giving "SL" and "card" become "SLcard", and an empty list gives an empty header.
    val headerTitle = headerTitleResIds.map { stringResource(it) }.joinToString("")
    // The spoken text is the header, sub-label and formatted price joined by commas, mirroring
    // what the column shows visually.
    val combinedContentDescription =
        "$headerTitle, ${stringResource(subLabel)}, ${stringResource(R.string.x_kr, price)}"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = 36.dp,
                top = 56.dp,
            )
            .clearAndSetSemantics {
                contentDescription = combinedContentDescription
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        // The icon has a null content description because the Row's semantics already cover it.
        // Color.Unspecified keeps the drawable's own colours instead of applying a tint.
        Icon(
            painter = painterResource(R.drawable.ic_sl_card_detailed),
            contentDescription = null,
            modifier = Modifier.size(128.dp),
            tint = Color.Unspecified,
        )
        // fillMaxWidth here takes the width left after the spacer and the 128dp icon.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = headerTitle,
                color = MaterialTheme.backgroundColors.primary,
                style = MaterialTheme.typography.subtitle1,
            )
            // The end padding of 16dp stops the 4dp bar short of the row's right edge.
            Divider(
                modifier = Modifier.padding(
                    top = 8.dp,
                    bottom = 8.dp,
                    start = 0.dp,
                    end = 16.dp,
                ),
                thickness = 4.dp,
                color =
                    when (fareTypeColor) {
                        // Because the when is used as an expression, it must cover every
                        // FareTypeColor value for the code to compile.
                        FareTypeColor.GREEN -> MaterialTheme.feedbackColors.successPrimary
                        FareTypeColor.RED -> MaterialTheme.feedbackColors.errorPrimary
                        FareTypeColor.BLUE -> MaterialTheme.feedbackColors.errorPrimary
                    },
                startIndent = 0.dp,
            )
            val subLabelText = stringResource(subLabel)
            Text(
                text = subLabelText,
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.h6,
            )

            Spacer(modifier = Modifier.height(12.dp))
            // The price uses the same x_kr formatting as the content description, so the displayed
            // and spoken amounts match.
            ResizableText(
                text = stringResource(R.string.x_kr, price),
                color = MaterialTheme.textColors.primary,
                fontSize = MaterialTheme.typography.h3.fontSize,
                textStyle = MaterialTheme.typography.h3,
            )
        }
    }
}
