/*
 * Ticket row data; the description defaults to name and price, space-separated.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items

data class TicketItem(val name: String, val price: String, val contentDescription: String? = "$name $price")
