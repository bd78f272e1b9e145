/*
 * The three states a ticket header can be in, held by HeaderContent.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

enum class HeaderState {
    DORMANT, ACTIVE, EXPIRED
}
