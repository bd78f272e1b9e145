/*
 * Holds the heading, subheading and content description text for a group ticket row.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

data class GroupTicketItem(
    val heading: String,
    val subHeading: String,
    val contentDescription: String
)
