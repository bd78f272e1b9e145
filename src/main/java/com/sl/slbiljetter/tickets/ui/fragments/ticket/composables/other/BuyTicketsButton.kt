/*
 * Renders one centred confirm-style button with a QR icon and the buy-app-ticket label, and
 * reports taps to the caller through the supplied callback; it holds no state of its own.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.tickets.R

@Composable
fun BuyTicketsButton(onBuyAnotherTicketClick: (Boolean) -> Unit) {
    // Only start padding is applied, so the centred button sits in the width left after the 32 dp
    // inset and lands right of the true centre.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 32.dp,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Every tap calls the callback with true, so it never receives false from this button.
        DefaultButton(
            buttonItem = DefaultButtonItem(
                stringResource = R.string.buy_app_ticket,
                colorScheme = ButtonColorScheme.CONFIRM,
                iconResource = R.drawable.ic_qr,
                onClick = {
                    onBuyAnotherTicketClick(true)
                },
            ),
        )
    }
}
