/*
 * Draws the header of a checkout ticket card. A white column holds a thin strip whose color comes
 * from the fare type, then a row with an icon and a title built by joining string resources. Two
 * quarter circles are then drawn over the card's bottom corners and pushed outward, with their
 * fill picked by isLightMode. The preview function only opens the theme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.QuarterCircle
import com.sl.slbiljetter.sharedfeatures.ui.composables.QuarterCircleDirection
import com.sl.slbiljetter.sharedfeatures.ui.composables.quarterCircleSize
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

/**
 * Every entry in headerTitleResIds is resolved and concatenated in list order with no separator.
 * For example, two ids for "Adult" and " 30 days" give "Adult 30 days". An empty list leaves the
 * title blank.
 */
@Composable
fun CheckoutTicketHeader(
    fareTypeColor: FareTypeColor,
    @DrawableRes iconRes: Int,
    headerTitleResIds: List<Int>,
    isLightMode: Boolean
) {
    // The outer Box stacks its children, so the quarter circles placed after the Column are
    // painted over its bottom corners. Each circle is shifted sideways by quarterCircleSize / 1.8,
    // about 0.56 of its size, so more than half of it lies past the card edge.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .background(MaterialTheme.backgroundColors.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This when lists every FareTypeColor branch with no else, so adding a new enum value
            // stops compilation until a color is mapped here.
            val headerColor =
                when (fareTypeColor) {
                    FareTypeColor.GREEN -> MaterialTheme.feedbackColors.successPrimary
                    FareTypeColor.RED -> MaterialTheme.feedbackColors.errorPrimary
                    FareTypeColor.BLUE -> MaterialTheme.accentColors.interactionCta
                }
            // An 8dp strip across the full width, filled with the fare color chosen above.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(headerColor)
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription makes accessibility services skip the icon. Sixteen dp
                // of padding on each side of the 24dp icon gives it a 56dp slot.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = MaterialTheme.iconColors.black
                )
                // weight(1f) gives the title all the row width left after the icon, so long text
                // wraps instead of pushing past the edge. It has no start padding because the
                // icon's padding already provides the gap.
                Text(
                    text = headerTitleResIds.map { stringResource(id = it) }.joinToString(separator = ""),
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    color = MaterialTheme.textColors.black,
                    style = MaterialTheme.typography.h6
                )
            }

        }
        // Bottom left quarter circle
        QuarterCircle(
            modifier = Modifier
                .size(quarterCircleSize)
                .offset(-(quarterCircleSize / 1.8f))
                .align(Alignment.BottomStart),
            backgroundColor = if (isLightMode) MaterialTheme.colors.secondary else MaterialTheme.backgroundColors.primary,
            direction = QuarterCircleDirection.NE
        )

        // Bottom right quarter circle
        QuarterCircle(
            modifier = Modifier
                .size(quarterCircleSize)
                .offset(quarterCircleSize / 1.8f)
                .align(Alignment.BottomEnd),
            backgroundColor = if (isLightMode) MaterialTheme.colors.secondary else MaterialTheme.backgroundColors.primary,
            direction = QuarterCircleDirection.NW
        )
    }
}

/**
 * The preview wraps an empty SlTheme, so it renders no header.
 */
@Preview
@Composable
fun PreviewCheckoutTicketHeaderComponent() {
    SlTheme {
    }
}
