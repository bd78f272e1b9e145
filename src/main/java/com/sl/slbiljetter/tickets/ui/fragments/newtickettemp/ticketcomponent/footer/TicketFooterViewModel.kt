/*
 * Builds the footer texts for one ticket once, from its issue state: a title resource, an info
 * line, a price-group label and an expired flag. Only for an ACTIVE ticket does it also collect a
 * once-per-second ticker that rereads the SecureTime instant and reposts the remaining time into
 * info. For other states the ticker flow is built but never collected, so info keeps its first
 * value.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.footer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.ticket.IssueState
import com.sl.slbiljetter.commons.data.appdomain.ticket.Ticket
import com.sl.slbiljetter.commons.util.DurationFormat
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.getReadableDuration
import com.sl.slbiljetter.commons.util.ticker
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.tickets.R
import java.time.Instant
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TicketFooterViewModel(
    app: Application,
    ticket: Ticket,
    secureTime: SecureTime,
    val inStack: Boolean
) : AndroidViewModel(app) {

    var info: MutableLiveData<String>
    val infoTitleRes: Int
    val ticker: Flow<Instant>
    val priceGroup: String
    val expired: Boolean
    val showAllTicketsText = getString(R.string.show_all_tickets)

    init {

        infoTitleRes = when (ticket.issueState) {
            IssueState.ACTIVE -> R.string.time_left
            IssueState.EXPIRED -> R.string.last_day_of_activation
            else -> R.string.activate_by
        }

        info = MutableLiveData(
            when (ticket.issueState) {
                IssueState.ACTIVE -> {
                    // This first value uses the device clock until the ticker's first emission
                    // replaces it with one based on SecureTime.
                    getActiveTime(ticket, Instant.now())
                }
                // A null last activation date shows as an empty line.
                IssueState.DORMANT -> ticket.getLastActivationDateTime().orEmpty()
                else -> getString(R.string.ticket_has_expired)
            }
        )
        expired = ticket.issueState == IssueState.EXPIRED

        // Refresh the remaining time every second using the secure clock
        ticker = ticker(
            delayMillis = 0,
            periodMillis = TimeUnit.SECONDS.toMillis(1)
        )
            .map {
                secureTime.getNetworkTimeFetchDate.first()
            }
            .onEach { instant ->
                info.postValue(getActiveTime(ticket, instant))
            }

        // Group tickets show a single label, adult if any adult is counted and discounted
        // otherwise. Other tickets list both counts, each followed by its label in lower case
        // under the default locale. For example, numAdult 2 and numDiscounted 1 give both counts
        // joined by a comma.
        priceGroup = if (ticket.isGroup) {
            if (ticket.numAdult > 0) {
                getString(R.string.adult)
            } else {
                getString(R.string.discounted)
            }
        } else {
            "${ticket.numAdult} ${getString(R.string.adult).lowercase(Locale.getDefault())}, ${ticket.numDiscounted} ${
                getString(
                    R.string.discounted

                ).lowercase(Locale.getDefault())
            }"
        }


        if (ticket.issueState == IssueState.ACTIVE) {
            ticker
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Picks a format by whole hours left, since toHours truncates. Above 24 h, for example 25 h,
     * it shows validTo as a date. From 1 to 24 h, including 24 h 59 min, it shows a readable
     * duration. Under one hour it shows an HHmmss clock. A null time left gives an empty string,
     * as does a null validTo.
     */
    private fun getActiveTime(ticket: Ticket, now: Instant) =
        ticket.getTimeLeft(now)?.let { duration ->
            when {
                duration.toHours() > 24 -> {
                    ticket.validTo?.asString(
                        "dd MMMM yyyy",
                        LanguageUtils.getSupportedLocale()
                    )
                }

                duration.toHours() > 0 -> {
                    duration.getReadableDuration(
                        context = getApplication<Application>(),
                        isShort = false
                    )
                }

                else -> {
                    duration.asString(DurationFormat.HHmmss)
                }
            }
        }.orEmpty()

    fun showAllTickets() {

    }
}
