/*
 * Holds the info text shown in a group ticket info row.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

data class GroupTicketInfoItem(
    val infoText: String
)
