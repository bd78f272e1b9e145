/*
 * A closed set of display states for a ticket, so a when over them can be exhaustive.
 */
package com.sl.slbiljetter.tickets.ui.util

sealed class TicketViewState {

    /**
     * The data-class states carry a TicketValidity (SHORT or LONG); the object states carry no
     * data.
     */
    data class Dormant(val validity: TicketValidity) : TicketViewState()
    data class ActiveOver1DayLeft(val validity: TicketValidity) : TicketViewState()
    data class ActiveUnder24HoursLeft(val validity: TicketValidity) : TicketViewState()
    data class ExpiredButWithin30MinutesPast(val validity: TicketValidity) : TicketViewState()
    data class Expired(val validity: TicketValidity) : TicketViewState()
    data class ActivationExpired(val validity: TicketValidity) : TicketViewState()
    object ActiveFixedDates : TicketViewState()
    object SchoolTicketInactive : TicketViewState()
    object Unknown : TicketViewState()
    object BadState : TicketViewState()
}
