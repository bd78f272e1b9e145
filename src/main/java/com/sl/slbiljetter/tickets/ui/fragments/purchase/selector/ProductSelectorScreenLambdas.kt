package com.sl.slbiljetter.tickets.ui.fragments.purchase.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory

// Sample content listing the two Arlanda ticket choices.
@Suppress("ktlint:standard:function-naming")
private val arlandaProductSelectorPreviewContent: @Composable () -> Unit =
    {
        ProductSelectorScreen(
            false,
            {},
            TravellerCategory.REDUCED,
            TicketCategory.ARLANDA,
            mutableStateOf(
                ScreenState.Ready(
                    items =
                        listOf(
                            ScrollableItem.TicketItem(
                                "Arlandapassage",
                                "",
                                "P",
                                null,
                            ),
                            ScrollableItem.TicketItem(
                                "Arlandapassage + SL-biljett",
                                "Passagebiljett, gäller ej för Arlanda Express",
                                "PS",
                                null,
                            ),
                        ),
                ),
            ),
            {},
        )
    }
