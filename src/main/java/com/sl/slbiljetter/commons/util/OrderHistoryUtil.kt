/*
 * Turns a flat receipt list into rows for an order history list. Receipts are bucketed by the UTC
 * calendar month of validFrom, and the result interleaves a month-name String with that month's
 * Receipt objects, which is why the return type is List<Any>.
 */
package com.sl.slbiljetter.commons.util

import com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

object OrderHistoryUtil {
    fun sortAndMapReceipts(receipts: List<Receipt>): List<Any> {
        receipts.sortedBy { it.validFrom }
        // The key is midnight UTC on the first of the month, so a validFrom on the 17th at 22:15
        // UTC maps to the 1st at 00:00 UTC, shared by every receipt in that month.
        val receiptsByMonth = receipts.groupBy { receipt ->
            receipt.validFrom
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
                .atStartOfDay()
                .withDayOfMonth(1)
                .truncatedTo(ChronoUnit.DAYS)
                .toInstant(ZoneOffset.UTC)
        }
        // Newest month first, each month header followed by its receipts, newest first
        return receiptsByMonth.keys.sorted().reversed().flatMap { month ->
            listOf(month.asString("MMMM", LanguageUtils.getSupportedLocale())) +
                (receiptsByMonth[month]?.sortedBy { it.validFrom }?.reversed() ?: emptyList())
        }
    }
}
