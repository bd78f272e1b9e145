/*
 * Builds the checkout ticket summary card as a white padded row split into two equal-width
 * columns. The left column shows an order heading, an info line and, if enabled, a second heading
 * with its info; the right column shows the formatted total price. The upper info line comes
 * either from a plain string or from a string resource, depending on a flag. Two theme-coloured
 * quarter circles are drawn over the top corners, shifted partly outside the card. A preview
 * renders the card with sample resources.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sl.slbiljetter.sharedfeatures.ui.composables.QuarterCircle
import com.sl.slbiljetter.sharedfeatures.ui.composables.QuarterCircleDirection
import com.sl.slbiljetter.sharedfeatures.ui.composables.ResizableText
import com.sl.slbiljetter.sharedfeatures.ui.composables.quarterCircleSize
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.sharedfeatures.util.resource.stringResourceList
import com.sl.slbiljetter.tickets.R

/**
 * Callers must pass every resource and text argument, even ones a flag hides: upperInfoRes is read
 * only when showUpperInfoText is false, and bottomHeaderRes and bottomInfoText are read only when
 * showBottomHeaderAndInfo is true. totalPriceTextStyle defaults to h6 and only styles the price.
 */
@Composable
internal fun CheckoutTicketBody(
    @StringRes upperHeadingRes: Int,
    @StringRes upperInfoRes: Int,
    upperInfoText: String,
    @StringRes bottomHeaderRes: Int,
    bottomInfoText: List<Any>,
    totalPrice: Int,
    totalPriceTextStyle: TextStyle = MaterialTheme.typography.h6,
    showBottomHeaderAndInfo: Boolean,
    showUpperInfoText: Boolean,
    isLightMode: Boolean
) {
    // Exactly one source feeds the upper info line. With showUpperInfoText true, the raw
    // upperInfoText is shown and upperInfoRes is never resolved. The preview passes false, so it
    // resolves R.string.zone_x and ignores "0123456789".
    val infoText = if (showUpperInfoText) {
        upperInfoText
    } else {
        stringResource(upperInfoRes)
    }

    // Box stacks its children, so the quarter circles declared after the Row are drawn on top of
    // the card rather than beside it.
    Box {

        Row(
            Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.white)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // weight(1f) on both columns gives each half of the row width left after the 16dp
            // padding, so long info text wraps inside its column instead of pushing the price
            // aside.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(upperHeadingRes),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = MaterialTheme.textColors.secondaryOnWhite,
                    style = MaterialTheme.typography.body2
                )
                Text(
                    text = infoText,
                    color = MaterialTheme.textColors.black,
                    style = MaterialTheme.typography.h6,
                )

                // The bottom heading and info are composed only when the flag is set. Their 24dp
                // top padding separates them from the upper pair.
                if (showBottomHeaderAndInfo) {
                    Text(
                        text = stringResource(bottomHeaderRes),
                        modifier = Modifier.padding(top = 24.dp),
                        color = MaterialTheme.textColors.secondaryOnWhite,
                        style = MaterialTheme.typography.body2
                    )
                    // The list is handed unchanged to stringResourceList, which turns it into the
                    // single string shown here.
                    Text(
                        text = stringResourceList(bottomInfoText),
                        color = MaterialTheme.textColors.black,
                        style = MaterialTheme.typography.h6
                    )
                }
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.total_sum),
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = MaterialTheme.colors.secondaryVariant,
                    style = MaterialTheme.typography.body2
                )
                // The price string comes from R.string.x_kr with totalPrice as its format
                // argument, for example 69 in the preview.
                ResizableText(
                    stringResource(R.string.x_kr, totalPrice),
                    MaterialTheme.accentColors.textBlack,
                    totalPriceTextStyle,
                    48.sp
                )
            }
        }

        // offset with one argument moves only along x, here to the left by quarterCircleSize
        // divided by 1.8. For a hypothetical 18dp size that is 10dp, so more than half the circle
        // sits left of the card edge. Its colour is colors.secondary in light mode and
        // backgroundColors.primary otherwise.
        QuarterCircle(
            modifier = Modifier
                .size(quarterCircleSize)
                .offset(-(quarterCircleSize / 1.8f))
                .align(Alignment.TopStart),
            backgroundColor = if (isLightMode) MaterialTheme.colors.secondary
            else MaterialTheme.backgroundColors.primary,
            direction = QuarterCircleDirection.SE
        )
        // Mirrors the left circle: aligned TopEnd, moved right by the same amount, facing SW, with
        // the same light-mode colour choice.
        QuarterCircle(
            modifier = Modifier
                .size(quarterCircleSize)
                .offset(quarterCircleSize / 1.8f)
                .align(Alignment.TopEnd),
            backgroundColor = if (isLightMode) MaterialTheme.colors.secondary
            else MaterialTheme.backgroundColors.primary,
            direction = QuarterCircleDirection.SW
        )
    }
}

/**
 * Both flags in the preview are fixed, so it shows the resource-based upper info and the bottom
 * section, with zone_x used for both.
 */
@Preview(showBackground = true)
@Composable
internal fun PreviewCheckoutTicketBody() {
    SlTheme {
        val upperHeaderRes = R.string.order
        val upperInfoId = R.string.zone_x
        val upperInfoText = "0123456789"
        val bottomHeaderRes = R.string.valid_in_zone
        val bottomInfoText = listOf(upperInfoId)
        val totalPrice = 69
        val showBottomAndTopInfo = true
        val showUpperInfo = false
        val isLightMode = true
        CheckoutTicketBody(
            upperHeadingRes = upperHeaderRes,
            upperInfoRes = upperInfoId,
            upperInfoText = upperInfoText,
            bottomHeaderRes = bottomHeaderRes,
            bottomInfoText = bottomInfoText,
            totalPrice = totalPrice,
            showBottomHeaderAndInfo = showBottomAndTopInfo,
            showUpperInfoText = showUpperInfo,
            isLightMode = isLightMode
        )
    }
}
