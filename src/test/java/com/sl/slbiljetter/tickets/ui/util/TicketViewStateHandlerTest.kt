/*
 * Passes tickets to TicketViewStateHandler.viewState, with a fixed now standing in for server
 * time. The tickets come from one helper and differ only in issue state, validity window, last
 * activation and product code. The stub tickle validator answers INVALID to every call, so any
 * state that depends on tickle validation resolves as not valid. Each expected state pairs a
 * display phase with a TicketValidity.
 */
package com.sl.slbiljetter.tickets.ui.util

import com.sl.slbiljetter.domain.ticket.IssueState
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating
import com.sl.slbiljetter.tickets.util.tickle.models.TicketIsValidResult
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration
import java.time.Instant

/** Validity of a ticket in the gallery: dormant, active with more or less than a day, expired. */
class TicketViewStateHandlerTest {
    private val now = Instant.parse("2026-03-01T12:00:00Z")
    private val tickle = object : TickleValidating {
        // Returns INVALID whatever the product code or tickle, so tickle-checked tickets never
        // pass.
        override fun validate(productCode: String, tickleStr: String) = TicketIsValidResult.INVALID
    }

    /**
     * Creation is always ten days before now; the other positional fields stay fixed.
     */
    private fun ticket(state: IssueState, from: Instant?, to: Instant?, lastActivation: Instant? = null, code: String = "VUX") =
        Ticket("1", code, 1, 0, from, to, null, "k", ByteArray(0), state, now.minus(Duration.ofDays(10)), lastActivation, "")

    @Test
    fun validityFollowsStateAndServerTime() {
        val day = Duration.ofDays(1)
        // A dormant ticket has no validity window, only a last activation one day ahead.
        assertEquals(TicketViewState.Dormant(TicketValidity.SHORT),
            TicketViewStateHandler.viewState(ticket(IssueState.DORMANT, null, null, now.plus(day)), now, tickle))
        // Two hours left falls under a day.
        assertEquals(TicketViewState.ActiveUnder24HoursLeft(TicketValidity.SHORT),
            TicketViewStateHandler.viewState(ticket(IssueState.ACTIVE, now.minusSeconds(60), now.plus(Duration.ofHours(2))), now, tickle))
        // Twenty-nine days left counts as over one day.
        assertEquals(TicketViewState.ActiveOver1DayLeft(TicketValidity.LONG),
            TicketViewStateHandler.viewState(ticket(IssueState.ACTIVE, now.minus(day), now.plus(Duration.ofDays(29))), now, tickle))
        // Ten minutes after expiry the ticket is still shown within the exchange right.
        assertEquals(TicketViewState.ExpiredButWithin30MinutesPast(TicketValidity.SHORT),
            TicketViewStateHandler.viewState(ticket(IssueState.EXPIRED, now.minus(day), now.minus(Duration.ofMinutes(10))), now, tickle))
        // Two hours past expiry lies beyond the 30-minute grace, so the state is plain Expired.
        assertEquals(TicketViewState.Expired(TicketValidity.SHORT),
            TicketViewStateHandler.viewState(ticket(IssueState.EXPIRED, now.minus(day), now.minus(Duration.ofHours(2))), now, tickle))
    }

    @Test
    fun schoolTicketNeedsTickleValidation() {
        val school = ticket(IssueState.ACTIVE, now.minus(Duration.ofDays(1)), now.plus(Duration.ofDays(60)), code = "SKOLHT")
        // An SKOLHT ticket that is ACTIVE with 60 days left still shows as inactive, because the
        // stub rejects its tickle.
        assertEquals(TicketViewState.SchoolTicketInactive, TicketViewStateHandler.viewState(school, now, tickle))
    }
}
