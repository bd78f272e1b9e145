/*
 * Holds two composable lambdas as singletons so they are built once. The first shows the card-name
 * string in body1 style. The second renders SlCardDetailsScreen with fixed literal values: an
 * ACTIVE card stamped with the current instant, the NoTickets screen state, no gallery alert and
 * empty callbacks. Each state is a fresh mutableStateOf, so nothing is shared with other callers.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert
import java.time.Instant

internal object ComposableSingletonsSlCardDetailsScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.card_name),
            style = MaterialTheme.typography.body1
        )
    }

    /**
     * Every callback is a no-op, so taps change nothing, and Instant.now() makes the card's
     * timestamp differ on each run.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SlCardDetailsScreen(
            mutableStateOf("Pepe"),
            {},
            mutableStateOf(
                SavedCard(
                    "Claude",
                    "123123",
                    "23234",
                    false,
                    Instant.now(),
                    null,
                    SavedCard.State.ACTIVE
                )
            ),
            mutableStateOf(SlCardDetailsScreenState.NoTickets),
            {},
            {},
            {},
            {},
            { _, _ -> },
            mutableStateOf(TicketGalleryAlert.None)
        )
    }
}
