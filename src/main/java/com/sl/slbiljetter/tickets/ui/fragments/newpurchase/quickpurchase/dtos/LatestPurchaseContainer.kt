/*
 * Pairs a ticket type with order codes and the amount for each code.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos

data class LatestPurchaseContainer(
        val ticketType: TicketType,
        val orderCodesAndAmounts: List<Pair<String, Int>>
)
