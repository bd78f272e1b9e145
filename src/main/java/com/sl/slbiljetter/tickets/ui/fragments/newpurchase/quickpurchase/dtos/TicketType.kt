/*
 * Distinguishes single-ticket purchases from group purchases in the containers.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos

enum class TicketType {
    SINGLE,
    GROUP
}
