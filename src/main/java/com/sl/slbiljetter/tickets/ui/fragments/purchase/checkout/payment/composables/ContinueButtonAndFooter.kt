/*
 * Shows the checkout's continue-to-payment button and, below it, a Swedbank Pay footer with a logo
 * and a card-payment notice. The footer is shown only when a card or the no-specific-card option
 * is selected. ContinueButtonAndFooter decides the footer's visibility from the given
 * PaymentSelectionState and blocks repeated taps with a remembered flag. A LaunchedEffect clears
 * that flag again before each accepted tap is passed on to action.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

import kotlinx.coroutines.delay

@Composable
fun ContinueButtonAndFooter(
    selectedPaymentMethod: PaymentSelectionState,
    action: () -> Unit
) {
    // Card is matched by type, so any Card instance counts, while NoSpecificCard is compared by
    // equality.
    val card = selectedPaymentMethod is PaymentSelectionState.Card
    val noSpecificCard = selectedPaymentMethod == PaymentSelectionState.NoSpecificCard

    // Any other selection state gives false, so the footer collapses.
    val visible =
        noSpecificCard || card

    // Timer to prevent multiple clicks of the continue button
    var consumedClick by remember {
        mutableStateOf(false)
    }
    // The effect is keyed on the flag, so it restarts whenever the flag changes and clears it 300
    // ms after a tap. For example, a tap at 0 ms runs action, a tap at 150 ms is dropped and a tap
    // at 350 ms runs action again.
    LaunchedEffect(consumedClick) {
        delay(300)
        consumedClick = false
    }

    Column(
        modifier = Modifier
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DefaultButton(
            modifier = Modifier.padding(16.dp),
            buttonItem = DefaultButtonItem(
                stringResource = R.string.continue_to_payment,
                colorScheme = ButtonColorScheme.CONFIRM,
                onClick = {
                    if (!consumedClick) {
                        // The flag is set before action is called, so the 300 ms window starts
                        // with this tap whatever action does.
                        consumedClick = true
                        action()
                    }
                }
            )
        )
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            SwedbankPayInfoFooter()
        }
    }
}

@Composable
fun SwedbankPayInfoFooter() {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services skip the logo and the text below
        // carries the message.
        Image(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(24.dp),
            painter = painterResource(id = R.drawable.swedbank_pay),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            text = stringResource(R.string.we_are_using_swedbank_for_secure_payments_by_card).replace(
                "[\n]".toRegex(),
                " "
            ),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}
