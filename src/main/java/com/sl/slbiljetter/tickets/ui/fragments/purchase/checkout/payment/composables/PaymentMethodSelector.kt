/*
 * Draws two equal-width tappable tiles, one for Swish and one for card, and highlights whichever
 * matches the given PaymentSelectionState. The composable holds no state of its own: the caller
 * passes the current selection in and gets each new selection back through the callback, which
 * must feed it back in for the highlight to move. Each tile replaces its children's accessibility
 * semantics with one combined label. The preview composable shows the intended wiring by keeping
 * the state in a remembered mutable value.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.IntrinsicSize

import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.borderColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

/**
 * A tap on a tile that is already selected does nothing. A tap on an unselected tile reports a new
 * state but changes nothing on screen until the caller recomposes with that state.
 */
@Composable
fun PaymentMethodSelector(
    paymentSelectionState: PaymentSelectionState,
    onPaymentSelectionStateChanged: (PaymentSelectionState) -> Unit,
    selectedCard: String,
) {

    // One radius is used for both the clip and the border shape, so the ripple, the background and
    // the outline all follow the same corners.
    val roundedCorner = 12.dp

    val swishSelected = paymentSelectionState == PaymentSelectionState.Swish
    // NoSpecificCard counts as a card selection just like Card with a number, so the card tile
    // shows as selected either way. Any other state, such as None, leaves both tiles unselected.
    val cardSelected = paymentSelectionState is PaymentSelectionState.Card || paymentSelectionState == PaymentSelectionState.NoSpecificCard

    // With IntrinsicSize.Min height, the fillMaxSize tiles both take the height of the taller one,
    // so the image tile and the text tile line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {

        // These strings are read inside the composable scope because stringResource is composable.
        // The semantics lambda below cannot call it and only captures the results.
        val swishClickableText = buildString {
            append(stringResource(R.string.pay_with_swish_simple))
            append(if (swishSelected) stringResource(R.string.selected_as_payment_option) else stringResource(R.string.click_to_select_swish_as_payment))
        }

        val cardClickableText = buildString {
            append(
                stringResource(R.string.pay_with_card)
            )
            append(if (cardSelected) stringResource(R.string.selected_as_payment_option) else stringResource(R.string.click_to_select_card_as_payment))
        }

        // clearAndSetSemantics drops the semantics of the image and check mark inside, so a screen
        // reader announces only this combined label for the tile. Padding comes before clip and
        // border, so the outline is drawn inside the 16dp margin.
        Box (
            modifier = Modifier
                .clearAndSetSemantics {
                    contentDescription = swishClickableText
                }
                .fillMaxSize()
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp)
                .clip(RoundedCornerShape(roundedCorner))
                .border(
                    2.dp,
                    if (swishSelected) MaterialTheme.interactionColors.cta else MaterialTheme.borderColors.secondary,
                    shape = RoundedCornerShape(roundedCorner)
                )
                .clickable {
                    // The guard keeps repeated taps from re-sending Swish while it is already
                    // selected.
                    if (!swishSelected)
                        onPaymentSelectionStateChanged.invoke(PaymentSelectionState.Swish)
                }
                .background(
                    if (swishSelected) MaterialTheme.backgroundColors.primary else MaterialTheme.backgroundColors.secondary
                )
        ) {
            // The image has no description of its own because the tile's semantics label already
            // names the option.
            Image(
                painter = painterResource(id = R.drawable.ic_swish),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 40.dp, bottom = 40.dp)
            )

            // The check mark sits in the tile's top-end corner, inset 8dp, and appears only while
            // this option is selected.
            if (swishSelected) {
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp, end = 8.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier
                            .align(alignment = Alignment.BottomStart)
                            .size(24.dp)
                    )
                }
            }
        }

        // This tile pads only its end. Together with the Swish tile's start and end padding, that
        // leaves 16dp at each outer edge and 16dp between the tiles, while weight(1f) splits the
        // remaining width evenly.
        Box (
            modifier = Modifier
                .clearAndSetSemantics {
                    contentDescription = cardClickableText
                }
                .fillMaxSize()
                .weight(1f)
                .padding(end = 16.dp)
                .clip(RoundedCornerShape(roundedCorner))
                .border(
                    2.dp,
                    if (cardSelected) MaterialTheme.interactionColors.cta else MaterialTheme.borderColors.secondary,
                    shape = RoundedCornerShape(roundedCorner)
                )
                .clickable {
                    if (!cardSelected) {
                        // A non-empty selectedCard is wrapped as Card(selectedCard), and an empty
                        // one yields NoSpecificCard. For example, tapping while the state is None
                        // with an empty selectedCard reports NoSpecificCard, and that state then
                        // makes cardSelected true.
                        if (selectedCard != "") {
                            onPaymentSelectionStateChanged.invoke(
                                PaymentSelectionState.Card(selectedCard)
                            )
                        } else {
                            onPaymentSelectionStateChanged.invoke(
                                PaymentSelectionState.NoSpecificCard
                            )
                        }
                    }
                }
                .background(
                    if (cardSelected) MaterialTheme.backgroundColors.primary else MaterialTheme.backgroundColors.secondary
                )
        ) {
            // The card tile shows text rather than an image but keeps the same 40dp vertical
            // padding as the Swish image.
            Text(
                text = stringResource(id = R.string.credit_card),
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 40.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.h6
            )

            if (cardSelected) {
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp, end = 8.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier
                            .align(alignment = Alignment.BottomStart)
                            .size(24.dp)
                    )
                }
            }
        }
    }
}

/**
 * The preview keeps its own state so that taps in an interactive preview move the highlight.
 */
@Composable
fun PreviewPaymentMethodSelector() {
    // The type argument widens the state to PaymentSelectionState, so the callback can store Swish
    // or Card values, not just None.
    var paymentSelectionState by remember { mutableStateOf<PaymentSelectionState>(PaymentSelectionState.None) }

    SlTheme {
        PaymentMethodSelector(
            paymentSelectionState = paymentSelectionState,
            onPaymentSelectionStateChanged = {
                paymentSelectionState = it
            },
            selectedCard = "1233"
        )
    }
}
