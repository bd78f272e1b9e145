/*
 * Formats the validity text for travel-card tickets in each state by filling Android string
 * resources with dates rendered in the given locale. Active and expired tickets share the
 * five-argument getDateString, which picks a date-only or a date-and-time resource. Dormant
 * tickets use a resource chosen by the caller with the last activation date and time. Future
 * tickets show a from-to range.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import android.content.Context
import com.sl.slbiljetter.domain.ticket.travelcard.ActiveTicket
import com.sl.slbiljetter.domain.ticket.travelcard.DormantTicket
import com.sl.slbiljetter.domain.ticket.travelcard.ExpiredTicket
import com.sl.slbiljetter.domain.ticket.travelcard.FutureTicket
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.tickets.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale

internal class ActiveTextHelperImpl(private val context: Context) : TicketActiveStatusTextHelper {

    override fun getDateString(ticket: ActiveTicket, is7DayOrLonger: Boolean, locale: Locale) =
        getDateString(
            is7DayOrLonger,
            R.string.active_valid_through,
            R.string.active_valid_through_to,
            ticket.validity.to,
            locale
        )

    /**
     * is7DayOrLonger is ignored here; the text always holds both the date and the HH:mm time.
     */
    override fun getDateString(stringRes: Int, ticket: DormantTicket, is7DayOrLonger: Boolean, locale: Locale) =
        context.getString(
            stringRes,
            ticket.lastActivationDate.asString("dd MMMM yyyy", locale),
            ticket.lastActivationDate.asString("HH:mm", locale)
        )

    /**
     * validity.to is printed one day earlier, so a range ending at the start of the 12th reads up
     * to the 11th; single-digit days are not zero-padded.
     */
    override fun getDateString(ticket: FutureTicket, locale: Locale) =
        context.getString(
            R.string.valid_between,
            ticket.validity.from.asString("d MMMM yyyy", locale),
            ticket.validity.to.minus(1, ChronoUnit.DAYS).asString("d MMMM yyyy", locale)
        )

    override fun getDateString(ticket: ExpiredTicket, is7DayOrLonger: Boolean, locale: Locale): String =
        getDateString(
            is7DayOrLonger,
            R.string.expired_date,
            R.string.expired_date_time,
            ticket.expiryDate,
            locale
        )

    /**
     * For 7-day-or-longer tickets, only the day before the date is shown (an end on the 10th
     * prints the 9th); shorter ones get the exact date plus HH:mm.
     */
    override fun getDateString(is7DayOrLonger: Boolean, dateStringRes: Int, dateTimeStringRes: Int, date: Instant, locale: Locale): String {
        return if (is7DayOrLonger) {
            context.getString(dateStringRes, date.minus(1, ChronoUnit.DAYS).asString("dd MMMM yyyy", locale), locale)
        } else {
            context.getString(
                dateTimeStringRes,
                date.asString("dd MMMM yyyy", locale),
                date.asString("HH:mm", locale)
            )
        }
    }
}
