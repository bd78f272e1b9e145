/*
 * Draws the body of the card details screen from two MutableState values owned by the caller, so
 * changes to either recompose it. A column stacks the saved card's details, a thin divider and the
 * loss guarantee row. Below them, a filled box shows the view picked by the current screen state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screen.LoadingSpinner

/**
 * Scaffold content of the card details screen: card info, loss guarantee row
 * and the area showing tickets or the card's status.
 */
class SlCardDetailsScaffoldContent(
    private val cardInfo: MutableState<SavedCard?>,
    private val onLossGuaranteeClicked: (Boolean) -> Unit,
    private val dirty: Int,
    private val slCardDetailsScreenState: MutableState<SlCardDetailsScreenState>,
    private val offsetHack: Dp,
    private val onTicketClick: () -> Unit,
) {

    /**
     * The caller passes in padding values, and they are applied to the whole column.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no saved card set, the card block is skipped and the divider comes first.
            cardInfo.value?.let {
                CardInfo(it)
            }
            TabRowDefaults.Divider(
                thickness = 0.5.dp,
                color = MaterialTheme.colors.onSecondary
            )
            // A null card shows as inactive, because only an explicit true marks the guarantee
            // active. The click callback is handed over unchanged.
            LossGuaranteeInfo(
                isActive = cardInfo.value?.lossGuaranteeActivated == true,
                onClick = onLossGuaranteeClicked
            )
            // The box fills the remaining space with the onSurface color, so each status view sits
            // on a full background anchored top start.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.onSurface),
                contentAlignment = Alignment.TopStart
            ) {
                // Reading the state into a local gives smart-cast access to HasTickets.tickets.
                // The else branch draws nothing for any state not listed.
                when (val state = slCardDetailsScreenState.value) {
                    is SlCardDetailsScreenState.Loading -> {
                        LoadingSpinner()
                    }

                    is SlCardDetailsScreenState.HasTickets -> {
                        TicketsContent(
                            items = state.tickets,
                            onTicketClick = onTicketClick,
                        )
                    }

                    is SlCardDetailsScreenState.ExpiredCard -> {
                        ExpiredCard()
                    }

                    is SlCardDetailsScreenState.BlockedCard -> {
                        // A BlockedCard state is shown with the LockedCard view.
                        LockedCard()
                    }

                    is SlCardDetailsScreenState.NoTickets -> {
                        // Only the no-tickets view receives the offsetHack value stored by this
                        // class.
                        NoTicketsContent(offsetHack = offsetHack)
                    }

                    is SlCardDetailsScreenState.InactiveCard -> {
                        InactiveCard()
                    }

                    else -> {}
                }
            }

        }
    }
}
