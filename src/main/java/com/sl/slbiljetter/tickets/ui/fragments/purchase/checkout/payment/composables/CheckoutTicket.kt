/*
 * Builds a checkout ticket card for a Compose UI: a padded Surface holding a column with a header,
 * a thin divider and a body. Most parameters pass straight through to CheckoutTicketHeader and
 * CheckoutTicketBody. Two flags are translated on the way, with hasOnlyOneTypeOfTickets inverted
 * before it reaches the body. A preview composes the card with sample values.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi

import com.sl.slbiljetter.sharedfeatures.ui.theme.getBorderColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

/**
 * The Surface is padded 16dp on every side, and elevate picks between an 8dp shadow and a flat
 * card with no elevation.
 */
@Composable
fun CheckoutTicket(
    fareTypeColor: FareTypeColor,
    @DrawableRes headerIconRes: Int,
    @StringRes headerTitleResIds: List<Int>,
    @StringRes upperHeadingRes: Int,
    @StringRes upperInfoRes: Int,
    upperInfoText: String,
    bodyBottomInfoText: List<Any>,@StringRes bodyBottomHeaderRes: Int,
    ticketTotalPrice: Int,
    multipleTravellers: Boolean,
    hasOnlyOneTypeOfTickets: Boolean,
    isLightMode: Boolean,
    elevate: Boolean
) = Surface(
    modifier = Modifier
        .padding(16.dp),
    elevation = if (elevate) 8.dp else 0.dp
) {
    Column(modifier = Modifier
        .semantics(true) {
            // Merges the ticket's content into a single accessibility node
        }
    ) {
        CheckoutTicketHeader(
            fareTypeColor = fareTypeColor,
            iconRes = headerIconRes,
            headerTitleResIds = headerTitleResIds,
            isLightMode = isLightMode
        )
        // The divider is inset 8dp horizontally so it does not run to the card's edges, and its
        // 0.5dp thickness uses the theme's secondary border color.
        Divider(
            modifier = Modifier.padding(
                horizontal = 8.dp
            ),
            color = MaterialTheme.getBorderColors().secondary,
            thickness = 0.5.dp
        )
        // The body's bottom header and info are controlled by the inverse of
        // hasOnlyOneTypeOfTickets. For example, when that flag is true, showBottomHeaderAndInfo is
        // false.
        CheckoutTicketBody(
            upperHeadingRes = upperHeadingRes,
            upperInfoRes = upperInfoRes,
            upperInfoText = upperInfoText,
            bottomHeaderRes = bodyBottomHeaderRes,
            bottomInfoText = bodyBottomInfoText,
            totalPrice = ticketTotalPrice,
            showUpperInfoText = multipleTravellers,
            showBottomHeaderAndInfo = !hasOnlyOneTypeOfTickets,
            isLightMode = isLightMode
        )
    }
}

/**
 * The sample sets multipleTravellers to true and hasOnlyOneTypeOfTickets to false. The body
 * therefore receives true for both showUpperInfoText and showBottomHeaderAndInfo.
 */
@ExperimentalMotionApi
@Preview
@Composable
fun PreviewCheckoutTicket() = CheckoutTicket(
    fareTypeColor = FareTypeColor.GREEN,
    headerIconRes = R.drawable.ic_sl_logo,
    headerTitleResIds = listOf(
        R.string.single_ticket
    ),
    upperHeadingRes = R.string.price_group,
    upperInfoRes = R.string.adult,
    upperInfoText = "2",
    bodyBottomInfoText = listOf(12),
    bodyBottomHeaderRes = R.string.amount,
    ticketTotalPrice = 234,
    multipleTravellers = true,
    isLightMode = true,
    hasOnlyOneTypeOfTickets = false,
    elevate = false
)
