/*
 * Date-time helpers that read values in the Europe/Stockholm zone and format them for display.
 */
package com.sl.slbiljetter.repositories.util

import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.toInstant
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

fun LocalDateTime.toInstant(): Instant {
    return toInstant(ZoneId.of("Europe/Stockholm"))
}

/**
 * Today's times show only hours and minutes, while other days also show the date, for example
 * 14:05 versus 03/11 14:05.
 */
fun LocalDateTime.dayAwareFormat() = if (this.isSameDayAs(LocalDateTime.now(ZoneId.of("Europe/Stockholm")))) {
    asString("HH:mm")
} else {
    val format = if (LanguageUtils.getSupportedLanguage() == Locale.ENGLISH.language)
        "MMM d HH:mm"
    else "dd/MM HH:mm"
    asString(format)
}

/**
 * Compares calendar fields only, so 00:01 and 23:59 on the same date count as the same day.
 */
fun LocalDateTime.isSameDayAs(other: LocalDateTime): Boolean {
    return this.year == other.year &&
        this.month == other.month &&
        this.dayOfMonth == other.dayOfMonth
}
