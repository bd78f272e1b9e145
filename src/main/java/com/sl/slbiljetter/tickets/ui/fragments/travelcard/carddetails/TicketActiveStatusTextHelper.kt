/*
 * Declares how a travel card ticket's date text is built, with one overload per ticket kind
 * (dormant, active, expired, future) and a general overload that takes the instant and two string
 * resources. The dormant, active and expired overloads take an is7DayOrLonger flag and a locale,
 * while the future overload takes only the locale.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.annotation.StringRes

import com.sl.slbiljetter.domain.ticket.travelcard.ActiveTicket
import com.sl.slbiljetter.domain.ticket.travelcard.DormantTicket
import com.sl.slbiljetter.domain.ticket.travelcard.ExpiredTicket
import com.sl.slbiljetter.domain.ticket.travelcard.FutureTicket

import java.time.Instant
import java.util.Locale

interface TicketActiveStatusTextHelper {

    /**
     * Only the dormant overload lets the caller pass the string resource to use.
     */
    fun getDateString(
        stringRes: Int,
        ticket: DormantTicket,
        is7DayOrLonger: Boolean,
        locale: Locale
    ): String

    fun getDateString(
        ticket: ActiveTicket,
        is7DayOrLonger: Boolean,
        locale: Locale
    ): String

    fun getDateString(
        ticket: ExpiredTicket,
        is7DayOrLonger: Boolean,
        locale: Locale
    ): String

    fun getDateString(
        ticket: FutureTicket,
        locale: Locale
    ): String


    fun getDateString(
        is7DayOrLonger: Boolean,
        @StringRes dateStringRes: Int,
        @StringRes dateTimeStringRes: Int,
        date: Instant,
        locale: Locale
    ): String
}
