/*
 * Maps a ticket, the current instant and a tickle validator to exactly one TicketViewState. The
 * when is evaluated top to bottom, so the first matching branch wins and branch order decides the
 * result. Validity comes from the ticket's seven-day check, except for validated school tickets,
 * which are always LONG.
 */
package com.sl.slbiljetter.tickets.ui.util

import com.sl.slbiljetter.domain.ticket.IssueState
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.domain.ticket.is7DaysTicketOrLonger
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.ActivationExpired
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.ActiveFixedDates
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.ActiveOver1DayLeft
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.ActiveUnder24HoursLeft
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.Dormant
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.Expired
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.ExpiredButWithin30MinutesPast
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.SchoolTicketInactive
import com.sl.slbiljetter.tickets.ui.util.TicketViewState.Unknown
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating
import com.sl.slbiljetter.tickets.util.tickle.models.TicketIsValidResult
import java.time.Instant

/**
 * Helps us make decisions based on a ticket's valid duration and how much left it has.
 */
object TicketViewStateHandler {

    /**
     * Determine [TicketValidity] based on ticket's valid duration.
     */
    private fun Ticket.duration() = if (is7DaysTicketOrLonger() == true) TicketValidity.LONG
    else TicketValidity.SHORT

    /**
     * Output a View State based on the current state of a Ticket AND the current status of less
     * than one day validity left.
     */
    fun viewState(
        ticket: Ticket,
        now: Instant,
        tickleValidating: TickleValidating,
    ): TicketViewState = when {
        // A dormant ticket whose activation date has passed skips this branch and may end up as
        // ActivationExpired below.
        ticket.issueState == IssueState.DORMANT && !ticket.isActivationDateExpired(now) ->
            Dormant(validity = ticket.duration())

        // The school check comes first, so a school ticket never yields ActiveUnder24HoursLeft.
        ticket.issueState == IssueState.ACTIVE && ticket.isActive(now) -> when {
            ticket.isSchoolTicket() ->
                if (tickleValidating.validate(
                        ticket.productCode,
                        ticket.tickle
                    ) == TicketIsValidResult.SUCCESS
                )
                    // Success shows the school ticket as active with LONG validity whatever its
                    // duration; any other result shows it as inactive.
                    ActiveOver1DayLeft(validity = TicketValidity.LONG)
                else SchoolTicketInactive

            ticket.lessThanADayLeft(now) ->
                ActiveUnder24HoursLeft(validity = ticket.duration())
            else -> ActiveOver1DayLeft(validity = ticket.duration())
        }

        // Placed before the isExpired branch, so a ticket still inside its exchange window is not
        // shown as plain Expired.
        ticket.isExpiredButWithinExchangeRight(now) ->
            ExpiredButWithin30MinutesPast(validity = ticket.duration())

        // An ACTIVE ticket that is not active at now and not in its exchange window stops here,
        // before the expiry checks.
        ticket.issueState == IssueState.ACTIVE -> ActiveFixedDates

        ticket.isExpired(now) -> Expired(validity = ticket.duration())

        ticket.isActivationDateExpired(now) ->
            ActivationExpired(validity = ticket.duration())

        else -> Unknown
    }
}
