/*
 * Enumerates three screen states: no tickets, tickets, or editing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

internal enum class SlCardDetailsTrackingState {
    NO_TICKETS, TICKETS, EDITING
}
