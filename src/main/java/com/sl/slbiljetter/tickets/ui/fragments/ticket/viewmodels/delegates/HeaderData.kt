/*
 * Builds the ticket screen's header (title, icon, discount flag and a three-way HeaderState) from
 * a ticket at a given instant, and can later move an active header to expired. headerContent
 * classifies the ticket through TicketViewStateHandler, then folds its many view states into
 * DORMANT, ACTIVE or EXPIRED. updateHeader takes a later instant and writes a new HeaderContent
 * into the shared Compose MutableState.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.HeaderContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.HeaderState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.getHeading
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.getResourceIcon
import com.sl.slbiljetter.tickets.ui.util.TicketViewState
import com.sl.slbiljetter.tickets.ui.util.TicketViewStateHandler
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating
import java.time.Instant

class HeaderData(private val stringProvider: StringProvider) {

    fun headerContent(ticket: Ticket, now: Instant, tickleValidating: TickleValidating): HeaderContent {
        val title = ticket.getHeading(stringProvider)
        val icon = ticket.getResourceIcon()
        // Any positive numDiscounted marks the header discounted; zero gives false.
        val isDiscounted = ticket.numDiscounted > 0
        val state = TicketViewStateHandler.viewState(ticket, now, tickleValidating)

        // The when is exhaustive, so a new TicketViewState fails compilation here; fixed-date
        // active tickets show as DORMANT, and unknown, inactive or bad states all show as EXPIRED.
        val headerState: HeaderState = when (state) {
            is TicketViewState.ActiveFixedDates,
            is TicketViewState.Dormant -> HeaderState.DORMANT
            is TicketViewState.ActiveOver1DayLeft,
            is TicketViewState.ActiveUnder24HoursLeft -> HeaderState.ACTIVE
            is TicketViewState.ExpiredButWithin30MinutesPast,
            is TicketViewState.Expired,
            is TicketViewState.Unknown,
            is TicketViewState.SchoolTicketInactive,
            is TicketViewState.ActivationExpired,
            TicketViewState.BadState -> HeaderState.EXPIRED
        }

        return HeaderContent(title, icon, isDiscounted, headerState)
    }

    fun updateHeader(headerContent: MutableState<HeaderContent>, ticket: Ticket, now: Instant) {
        // Only an ACTIVE header can change here, and only toward EXPIRED; DORMANT and EXPIRED
        // headers are left as they are.
        if (headerContent.value.headerState == HeaderState.ACTIVE && ticket.isExpiredButWithinExchangeRight(now)) {
            headerContent.value = HeaderContent(
                ticket.getHeading(stringProvider),
                ticket.getResourceIcon(),
                ticket.numDiscounted > 0,
                HeaderState.EXPIRED,
            )
        }
    }
}
