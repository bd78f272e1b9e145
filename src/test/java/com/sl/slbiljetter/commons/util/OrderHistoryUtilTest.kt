/*
 * Checks that OrderHistoryUtil.sortAndMapReceipts turns receipts into one flat list: month-name
 * headers, each followed by that month's receipts, with newer months and newer receipts first. The
 * test pins locale and time zone and puts them back afterwards.
 */
package com.sl.slbiljetter.commons.util

import com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

class OrderHistoryUtilTest {
    /**
     * Captured when the test object is built, so restore can put back the JVM-wide defaults the
     * test changes.
     */
    private val savedLocale = Locale.getDefault()
    private val savedZone = TimeZone.getDefault()

    @After
    fun restore() {
        Locale.setDefault(savedLocale)
        TimeZone.setDefault(savedZone)
    }

    private fun receipt(id: String, validFrom: String) =
        Receipt(id, id, Instant.parse(validFrom), "", "", "", "", "", "", "", "")

    @Test
    fun receiptsAreGroupedByMonthNewestFirst() {
        Locale.setDefault(Locale.ENGLISH)
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm"))
        val januaryEarly = receipt("a", "2024-01-03T10:00:00Z")
        val januaryLate = receipt("b", "2024-01-28T10:00:00Z")
        val march = receipt("c", "2024-03-15T10:00:00Z")

        // Worked case: a (early January), c (March) and b (late January) come in unsorted and
        // leave as March, c, then January, b, a.
        assertEquals(
            listOf("March", march, "January", januaryLate, januaryEarly),
            OrderHistoryUtil.sortAndMapReceipts(listOf(januaryEarly, march, januaryLate))
        )
    }
}
