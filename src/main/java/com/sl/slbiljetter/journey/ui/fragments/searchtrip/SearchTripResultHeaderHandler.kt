/*
 * Turns a flat list of trip-result rows into one grouped by departure date, with a date header
 * above each group. `addDateHeaders` pulls out the account row, `dateMap` buckets trip summaries
 * by departure day, and `flatten` emits each day in ascending order. `getHeaderItem` picks the
 * label for each day. Rows that are neither trip summaries nor the account row are dropped.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import android.content.Context
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersIconTextItemViewModel
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.isToday
import com.sl.slbiljetter.commons.util.isTomorrow
import com.sl.slbiljetter.commons.util.toLocalDateForZoneOfDevice
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.recycler.items.HeaderItem
import com.sl.slbiljetter.journey.ui.recycler.items.HeaderItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItem
import com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel
import java.time.LocalDate
import java.util.Locale

internal object SearchTripResultHeaderHandler {
    fun List<RecyclerItem>.addDateHeaders(context: Context): List<RecyclerItem> {
        // Only the first matching account row is kept, and it is put back at index 0 after
        // grouping.
        val currentAccount = firstOrNull { it.viewModel is RoundedCornersIconTextItemViewModel }
        return dateMap(this).flatten(context).apply {
            if (currentAccount != null) add(0, currentAccount)
        }
    }

    private fun dateMap(list: List<RecyclerItem>): Map<LocalDate, MutableList<RecyclerItem>> {
        val returnMap = mutableMapOf<LocalDate, MutableList<RecyclerItem>>()

        list.forEach { item ->
            val tripSummary = item.viewModel as? TripSummaryItemViewModel ?: return@forEach
            val dateOfDeparture = tripSummary.data.getLocalDateOfDeparture()

            // Within one date, rows keep their original relative order.
            returnMap.putIfAbsent(dateOfDeparture, mutableListOf())
            returnMap[dateOfDeparture]?.add(item)
        }

        return returnMap
    }

    private fun Map<LocalDate, MutableList<RecyclerItem>>.flatten(context: Context): MutableList<RecyclerItem> {
        val flattenedList = mutableListOf<RecyclerItem>()
        // Sorting ascending makes the first key the earliest departure day, which `getHeaderItem`
        // uses to decide whether today's group needs a header.
        val sortedKeys = keys.sorted()

        sortedKeys.forEach { date ->
            date.getHeaderItem(sortedKeys.first(), context)
                ?.toRecyclerItem()
                ?.let { flattenedList += it }

            this[date]?.forEach { flattenedList += it }
        }
        return flattenedList
    }

    /**
     * A trip with no first leg or no origin time falls back to epoch day 0, which sorts before
     * every real date.
     */
    private fun TripSummaryItem.getLocalDateOfDeparture(): LocalDate =
        transportLegs.firstOrNull()?.data?.origin?.time?.toLocalDateForZoneOfDevice()
            ?: LocalDate.ofEpochDay(0L)

    private fun LocalDate.getHeaderItem(
        earliestOtherDate: LocalDate,
        context: Context
    ): RecyclerItemViewModel? {
        return when {
            isToday() -> {
                // When today is the earliest date, its group sits at the top without a header; a
                // header is shown only when an earlier group precedes it.
                if (isAfter(earliestOtherDate)) {
                    val text = context.getString(R.string.today)
                    HeaderItemViewModel(HeaderItem(text))
                } else null
            }
            isTomorrow() -> {
                val text = context.getString(R.string.tomorrow)
                HeaderItemViewModel(HeaderItem(text))
            }
            else -> {
                val dateString = asString(
                    "EEEE, d MMMM",
                    LanguageUtils.getSupportedLocale()
                )

                // Only the first character is uppercased, so "monday, 3 march" becomes "Monday, 3
                // march".
                val finalText = dateString.substring(0, 1).uppercase(Locale.getDefault()) + dateString.substring(1)
                HeaderItemViewModel(HeaderItem(finalText))
            }
        }
    }
}
