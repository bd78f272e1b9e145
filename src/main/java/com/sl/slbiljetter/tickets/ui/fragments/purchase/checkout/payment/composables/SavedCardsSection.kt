/*
 * Shows an animated, collapsible list of the user's stored payment cards with a row beneath it for
 * registering a new card. SavedCardsSection holds no selection state of its own. It reads the
 * selected reference from its caller and reports taps through two callbacks, so the highlight
 * moves only once the caller passes back a new selectedCardReference. Each card is drawn by
 * SavedCardButton. RegisterNewCardItem starts the payment-provider activity in register mode and
 * shows a dialog when that activity returns an error.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.borderColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.CheckoutItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens.Header
import timber.log.Timber

/**
 * Stateless section: the caller owns both the card list and the selected reference and must update
 * them from the callbacks for a tap to show.
 */
@Composable
fun SavedCardsSection(
    isVisible: Boolean,
    headerTextRes: Int,
    savedCards: List<CheckoutItem.SavedCard>,
    onPaymentSelectionStateChange: (PaymentSelectionState) -> Unit,
    selectedCardReference: String,
    isLightMode: Boolean,
    onSelectedCardReferenceChange: (String) -> Unit,
) {
    // When isVisible turns false the column shrinks away vertically instead of disappearing at
    // once, and its content stays composed until the exit animation ends.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(
                text = stringResource(headerTextRes),
                backgroundColor = MaterialTheme.backgroundColors.secondary,
            )

            // A card counts as selected when its cardReference string equals
            // selectedCardReference, so cards sharing a reference would all be highlighted. With
            // an empty list only the header and the register row appear.
            savedCards.forEach { card: CheckoutItem.SavedCard ->
                val isCardSelected: Boolean = card.cardReference == selectedCardReference
                val cardNumber = card.cardNumber
                SavedCardButton(
                    isCardSelected = isCardSelected,
                    cardNumber = cardNumber,
                    action = {
                        if (card.cardReference != selectedCardReference) {
                            onSelectedCardReferenceChange(card.cardReference)
                            onPaymentSelectionStateChange(
                                PaymentSelectionState.Card(
                                    card.cardReference
                                )
                            )
                        }
                    }
                )
            }
            // The register row is always placed after the cards, whatever the list holds.
            RegisterNewCardItem(isLightMode = isLightMode)
        }
    }
}

/**
 * Stateless card row: selection changes only the border colour, the background colour and whether
 * the check icon is drawn, and each tap is passed to action.
 */
@Composable
fun SavedCardButton(
    isCardSelected: Boolean,
    cardNumber: String,
    action: () -> Unit
) {
    // Takes the last four characters of the number as given, spaces included. For "4111 1111 1111
    // 1111" this yields "1111", and a string shorter than four characters is kept whole.
    val lastFourDigits = cardNumber.takeLast(4)
    val shape = RoundedCornerShape(12.dp)
    // Modifier order matters here. The first padding sits outside the clickable area and acts as a
    // margin. Clip, border and background then share one 12dp shape, and the final 16dp padding
    // spaces the content inside the border.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            .clickable { action() }
            .clip(shape)
            .border(
                width = 2.dp,
                color = if (isCardSelected) MaterialTheme.interactionColors.cta
                else MaterialTheme.borderColors.secondary,
                shape = shape
            )
            .background(
                if (isCardSelected) MaterialTheme.backgroundColors.primary
                else MaterialTheme.backgroundColors.secondary
            )
            .padding(16.dp),
    ) {
        // Weight 1f makes the text column take all remaining width, which keeps the check icon at
        // the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.saved_card),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = "**** $lastFourDigits",
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body2
            )
        }
        // The check icon is drawn only for the selected card and has no content description.
        if (isCardSelected) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null
            )

        }
    }
}

/**
 * Tapping this row launches the payment-provider contract with PaymentProviderInput.Register. An
 * error result is kept in remembered state and shown in a dialog until the user confirms it.
 */
@Composable
fun RegisterNewCardItem(isLightMode: Boolean) {
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showErrorDialog = remember { mutableStateOf(errorMessage.value != null) }
    // Resolved here during composition because stringResource is a composable call and cannot be
    // made inside the non-composable result callback.
    val unknownError = stringResource(R.string.technical_issues_with_payment_provider_try_again)

    val contract = LaunchPaymentProvider()
    // An Error result stores its body as the message, UnknownError stores the localized fallback
    // text, and any other result is only logged.
    val launcher = rememberLauncherForActivityResult(contract) { result ->
        when (result) {
            is CardPurchaseResult.Error -> errorMessage.value = result.body
            CardPurchaseResult.UnknownError -> {
                errorMessage.value = unknownError
            }

            else -> Timber.i(result.toString())
        }
    }

    // The dialog stays composed only while a message is stored, and confirming clears the message
    // so the dialog leaves the composition.
    if (errorMessage.value != null) {
        CommonDialog(
            dialogState = showErrorDialog,
            title = "",
            confirmText = stringResource(R.string.ok),
            confirm = {
                errorMessage.value = null
            },
        )
    }

    Row(
        modifier = Modifier
            .clickable { launcher.launch(PaymentProviderInput.Register) }
            .background(MaterialTheme.backgroundColors.secondary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(R.drawable.ic_plus_24),
            tint = MaterialTheme.iconColors.primary,
            contentDescription = null
        )
        // Weight 1f lets the label fill the row's remaining width after the plus icon.
        Text(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterVertically)
                .weight(1f),
            text = stringResource(R.string.register_card),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * The preview selects reference "2" while its only card has reference "1", so that card renders in
 * the unselected style.
 */
@Composable
@Preview
private fun SavedCardsSectionPreview() {
    SlTheme {
        SavedCardsSection(
            isVisible = true,
            headerTextRes = R.string.saved_card,
            savedCards = listOf(
                CheckoutItem.SavedCard(
                    cardReference = "1",
                    cardNumber = "4111 1111 1111 1111",
                )
            ),
            onPaymentSelectionStateChange = {},
            selectedCardReference = "2",
            onSelectedCardReferenceChange = {},
            isLightMode = false
        )
    }
}
