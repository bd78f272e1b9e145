/*
 * Checks that withOrdinalSuffix takes its suffix from the default locale, and that nullable Int
 * plus and minus give null when either side is null. The default locale is saved as the class is
 * made and restored after each test, so later tests still see it.
 */
package com.sl.slbiljetter.sharedresources.extensions

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class IntExtensionsTest {
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun ordinalSuffixFollowsTheLanguage() {
        Locale.setDefault(Locale.ENGLISH)
        // 11th and 112th take th though they end in 1 and 2, while 122nd takes nd.
        assertEquals(listOf("1st", "2nd", "3rd", "4th", "11th", "112th", "122nd"),
            listOf(1, 2, 3, 4, 11, 112, 122).map { it.withOrdinalSuffix() })
        Locale.setDefault(Locale("sv"))
        assertEquals(listOf("1:a", "2:a", "3:e", "11:e", "12:e", "21:a", "22:a"),
            listOf(1, 2, 3, 11, 12, 21, 22).map { it.withOrdinalSuffix() })
        Locale.setDefault(Locale.GERMAN)
        assertEquals("5", 5.withOrdinalSuffix())
    }

    @Test
    fun nullableArithmeticGivesNullWhenEitherSideIsNull() {
        val none: Int? = null
        assertEquals(5, (2 as Int?) + 3)
        assertEquals(null, none + 3)
        assertEquals(null, (2 as Int?) - none)
    }
}
