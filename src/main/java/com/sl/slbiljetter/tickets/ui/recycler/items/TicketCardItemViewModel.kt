/*
 * Turns one TicketCardItem into the state bound to the ticket card layout. Each call to updateTime
 * takes the current instant, measures the time until the ticket ends, and picks one label:
 * dormant, a "valid until" date, a countdown, or expired. It then posts that label, the visibility
 * of the "valid until" row and a combined accessibility text to LiveData. Because postValue is
 * used, updateTime may be called off the main thread, for example from a periodic ticker.
 */
package com.sl.slbiljetter.tickets.ui.recycler.items

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.util.DurationFormat
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.durationBetween
import com.sl.slbiljetter.commons.util.todMMMDateString
import com.sl.slbiljetter.commons.util.toWordBasedString
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.util.extensions.isGreaterOrEqualThan
import com.sl.slbiljetter.util.extensions.isLessThan
import java.time.Instant
import java.time.Period

data class TicketCardItemViewModel(
    override val data: TicketCardItem,
    val app: Application,
    val onClick: () -> Unit
) : RecyclerItemViewModel() {

    /**
     * This is true only in the branch for one day or more, and it is reset to false on every
     * update.
     */
    val validUntilVisibility = MutableLiveData<Boolean>(false)
    val timeLeftString = MutableLiveData<String>()
    val ticketTypeAndValidityContentDescription = MutableLiveData<String>()

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_ticket_card, BR.ticketCardViewModel)
    }

    fun updateTime(now: Instant) {
        val duration = data.ticketEndTime?.let { time ->
            now.durationBetween(time
            )
        }
        val durationText = duration?.let { it.asString(DurationFormat.HHmmssOrmmss) }
        // Only the dormant branch keeps this default. Every other branch replaces it.
        var contentDescription = "${data.dormantString} ${data.ticketString},"
        validUntilVisibility.postValue(false)

        if (data.isDormant) {
            timeLeftString.postValue(data.dormantString)
        } else if (duration?.toDays().isGreaterOrEqualThan(1L)) {
            validUntilVisibility.postValue(true)

            val dateText = if (data.is7DaysOrLonger()) {
                // For long-term products the date shown is one day before the end instant. For
                // example, an end of 10 June 00:00 shows as 9 June.
                data.ticketEndTime?.minus(Period.ofDays(1))?.todMMMDateString()
            } else {
                data.ticketEndTime?.todMMMDateString()
            }
            timeLeftString.postValue(dateText)
            contentDescription = "${data.validUntilString} $dateText,"

        } else if (duration?.toDays().isLessThan(1L) && duration != null) {
            // A negative duration is treated as already expired.
            if (duration.isNegative) {
                timeLeftString.postValue(data.expiredString)
                contentDescription = "${data.expiredString},"
            } else {
                timeLeftString.postValue(durationText ?: "")
                contentDescription =
                    "${data.validString} ${duration.toWordBasedString(
                        app.applicationContext
                    )},"
            }
        } else {
            // Fallback for every case the day-based checks do not match. The card then reads as
            // expired.
            timeLeftString.postValue(data.expiredString)
            contentDescription = "${data.expiredString},"
        }

        // The branch text ends with a comma, so the spoken result reads like "state, description
        // amount".
        ticketTypeAndValidityContentDescription.postValue("$contentDescription ${data.description} ${data.amount}")
    }
}

/**
 * Product codes are matched exactly against productCode to decide the one-day shift above.
 */
private val longTermTickets =
    listOf(
        "VUX7D",
        "RAB7D",
        "VUX30D",
        "RAB30D",
        "VUX90D",
        "RAB90D",
        "VUX365D",
        "RAB365D"
    )

private fun TicketCardItem.is7DaysOrLonger() = longTermTickets.contains(productCode)
