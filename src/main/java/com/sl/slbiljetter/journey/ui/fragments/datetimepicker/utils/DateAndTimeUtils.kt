/*
 * Builds locale-aware DateTimeFormatter instances: a short date for display, and forms for
 * accessibility text with full day and month names, two-digit hours, minutes, or date and time
 * together.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker.utils

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Uses abbreviated names, so with an English locale Monday 5 March formats as "Mon, 05 Mar".
 */
fun dateDisplayableFormatter(locale: Locale): DateTimeFormatter =
    DateTimeFormatter.ofPattern("EEE, dd MMM", locale)

fun dateAccessibilityFormatter(locale: Locale): DateTimeFormatter =
    DateTimeFormatter.ofPattern("EEEE, dd MMMM", locale)

fun hoursAccessibilityFormatter(locale: Locale): DateTimeFormatter =
    DateTimeFormatter.ofPattern("HH", locale)

fun minutesAccessibilityFormatter(locale: Locale): DateTimeFormatter =
    DateTimeFormatter.ofPattern("mm", locale)

fun dateAndTimeAccessibilityFormatter(locale: Locale): DateTimeFormatter =
    DateTimeFormatter.ofPattern("EEEE, dd MMMM, HH:mm", locale)
