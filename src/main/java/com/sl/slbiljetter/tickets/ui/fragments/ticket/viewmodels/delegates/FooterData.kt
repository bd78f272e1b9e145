/*
 * Builds and refreshes the footer of a ticket card: a time heading and time value chosen by the
 * ticket's view state, plus its price group. footerContent wraps each value in MutableState.
 * updateFooter later rewrites only the two time fields, so the price and stack flag keep their
 * creation values. Both time helpers compute the view state independently from the same ticket,
 * time and tickleValidating, so they stay consistent only when given the same inputs.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.domain.ticket.is7DaysTicketOrLonger
import com.sl.slbiljetter.sharedresources.DurationFormat
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.getReadableDurationString
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.FooterContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.getPriceGroup
import com.sl.slbiljetter.tickets.ui.util.TicketViewState
import com.sl.slbiljetter.tickets.ui.util.TicketViewStateHandler
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

class FooterData(private val stringProvider: StringProvider) {

    /**
     * The price group is resolved once here and never refreshed by updateFooter.
     */
    fun footerContent(ticket: Ticket, now: Instant, isInStack: Boolean, tickleValidating: TickleValidating): FooterContent {
        return FooterContent(
            timeHeadingResource = mutableStateOf(getTimeHeadingResource(ticket, now, tickleValidating)),
            timeValue = mutableStateOf(getTimeValueString(ticket, now, tickleValidating)),
            priceHeadingResource = mutableStateOf(R.string.price_group),
            priceValue = mutableStateOf(ticket.getPriceGroup(stringProvider)),
            isInStack = isInStack
        )
    }

    fun updateFooter(footerContent: FooterContent, ticket: Ticket, now: Instant, tickleValidating: TickleValidating) {
        footerContent.timeHeadingResource.value = getTimeHeadingResource(ticket, now, tickleValidating)
        footerContent.timeValue.value = getTimeValueString(ticket, now, tickleValidating)
    }

    private fun stringOf(@StringRes id: Int): String = stringProvider.stringFrom(id)

    @StringRes
    private fun getTimeHeadingResource(ticket: Ticket, now: Instant, tickleValidating: TickleValidating): Int {
        val result = TicketViewStateHandler.viewState(ticket, now, tickleValidating)
        return when (result) {
            is TicketViewState.Dormant -> R.string.activate_by
            is TicketViewState.ActiveOver1DayLeft -> R.string.valid_until
            is TicketViewState.ActiveUnder24HoursLeft -> R.string.time_left
            is TicketViewState.ActiveFixedDates -> R.string.active_between
            is TicketViewState.ExpiredButWithin30MinutesPast -> R.string.time_left
            is TicketViewState.SchoolTicketInactive -> R.string.valid_until
            is TicketViewState.ActivationExpired -> R.string.expired
            is TicketViewState.Expired -> R.string.expired
            // Unknown and BadState are matched by equality, without is, so they must stay
            // singleton objects for these branches to match.
            TicketViewState.Unknown -> R.string.unknown
            TicketViewState.BadState -> R.string.unknown
        }
    }

    /**
     * The value follows the same state as the heading; a dormant ticket with no last activation
     * time shows "<unknown>".
     */
    private fun getTimeValueString(ticket: Ticket, now: Instant, tickleValidating: TickleValidating): String {
        return when (TicketViewStateHandler.viewState(ticket, now, tickleValidating)) {
            is TicketViewState.Dormant -> ticket.getLastActivationDateTime() ?: "<unknown>"
            is TicketViewState.ActiveOver1DayLeft -> getActiveTime(ticket, now)
            is TicketViewState.ActiveUnder24HoursLeft -> getActiveTime(ticket, now)
            is TicketViewState.ActiveFixedDates -> getToFromString(ticket)
            is TicketViewState.ExpiredButWithin30MinutesPast -> stringOf(R.string.ticket_has_expired)
            is TicketViewState.SchoolTicketInactive -> getActiveTime(ticket, now)
            is TicketViewState.ActivationExpired -> stringOf(R.string.ticket_has_expired)
            is TicketViewState.Expired -> stringOf(R.string.ticket_has_expired)
            TicketViewState.Unknown -> {
                "<unknown>"
            }
            TicketViewState.BadState -> {
                "<unknown>"
            }
        }
    }

    private fun getToFromString(ticket: Ticket): String {
        // If either validity bound is missing, the result is an empty string.
        return if (ticket.validFrom == null || ticket.validTo == null) {
            ""
        } else {
            // is7DaysTicketOrLonger returns a nullable result, so null counts as false. For such
            // tickets the shown end date is one day earlier, e.g. validTo 8 March displays as 7
            // March.
            val toTime = if (ticket.is7DaysTicketOrLonger() == true) {
                ticket.validTo!!.minus(Duration.ofDays(1))
            } else ticket.validTo!!

            val locale = LanguageUtils.getSupportedLocale()
            "${ticket.validFrom?.asString("dd MMM yyyy", locale)} \u2013 ${toTime.asString("dd MMM yyyy", locale)}"
        }
    }

    /**
     * Duration.toHours truncates: 24h59m gives 24, which is not over 24, so it shows a readable
     * duration; 25h shows a date instead. Under one hour, including negative durations, toHours is
     * 0 or less and the HHmmss format is used. A null time left gives an empty string.
     */
    private fun getActiveTime(ticket: Ticket, now: Instant): String {
        val left = ticket.getTimeLeft(now)
        return when {
            left == null -> ""
            left.toHours() > 24 -> {
                // Long tickets get the same one-day shift as getToFromString, but formatted with
                // the full month name.
                if (ticket.is7DaysTicketOrLonger() == true) {
                    ticket.validTo?.minus(1, ChronoUnit.DAYS)
                } else {
                    ticket.validTo
                }?.let {
                    it.asString(
                        pattern = "dd MMMM yyyy",
                        locale = LanguageUtils.getSupportedLocale()
                    )
                } ?: ""
            }
            left.toHours() > 0 -> left.getReadableDurationString(stringProvider, false)
            else -> left.asString(DurationFormat.HHmmss)
        }
    }
}
