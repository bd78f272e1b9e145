/*
 * Immutable data for a link row: optional integer icon, label and description.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

data class TicketLinkItem(val leftIcon: Int?, val label: String, val contentDescription: String)
