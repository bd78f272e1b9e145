/*
 * Holds a mutable origin and destination tab type; either may be null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

data class TabNavigationNode(var origin: BuyTicketTabType?, var destination: BuyTicketTabType?)
