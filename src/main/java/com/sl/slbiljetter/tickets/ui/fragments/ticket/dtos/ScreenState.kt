/*
 * Closed set of four ticket-screen states; being sealed, a when over all four needs no else
 * branch.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

sealed class ScreenState {
    object Loading : ScreenState()
    object IsInitializing : ScreenState()
    data class HasTickets(
        val ticketHorizontalInset: Int,
        val ticketStacks: List<TicketStackContent>,
        val focusOnStackWithIndex: Int
    ) : ScreenState()
    /**
     * Carries purchase suggestions to show in place of ticket stacks.
     */
    data class NoTickets(
        val promotedPurchaseItems: List<PromotedPurchaseItem>,
        val latestPurchases: List<LatestPurchaseItem>
    ) : ScreenState()
}
