/*
 * Enumerates the five states a travel-card ticket can be shown in.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

enum class CardTicketState {
    DORMANT,
    ACTIVE,
    FUTURE,
    EXPIRED,
    LOADING,
}
