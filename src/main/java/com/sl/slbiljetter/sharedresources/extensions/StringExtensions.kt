/*
 * Turns raw strings into Android URIs and intents, parsed ISO 8601 durations, identifier prefixes,
 * spaced card-number layouts and rounded walk or bike distance labels. Each function works only on
 * its receiver and arguments. The card layouts first strip whitespace with removeWhiteSpaces, then
 * slice fixed index ranges, and the bracketed layout adds its brackets through the two private
 * list helpers. The StringExtensions object forwards some of these functions for callers that use
 * the object form.
 */
@file:JvmName("StringExtensionsKt")

package com.sl.slbiljetter.sharedresources.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sl.slbiljetter.sharedresources.R
import timber.log.Timber
import kotlin.math.roundToLong

/**
 * Any exception from parsing is logged and turned into null instead of propagating.
 */
fun String.toUriCatching(): Uri? = try {
    Uri.parse(this)
} catch (e: Exception) {
    Timber.e(e, "Uri parsing failed!")
    null
}

fun String.iso8601DateDuration(): ISO8601Duration {
    val pattern =
        "^P(?:(\\d*)Y)?(?:(\\d*)M)?(?:(\\d*)W)?(?:(\\d*)D)?(?:T(?:(\\d*)H)?(?:(\\d*)M)?(?:(\\d*)S)?)?$".toRegex()

    val match = pattern.matchEntire(this)

    // Missing or empty groups become 0, so "P" alone gives all zeros and "PT90M" gives 90 minutes
    // without carrying into hours; digits too large for Int throw NumberFormatException.
    match?.destructured?.let { (years, months, weeks, days, hours, minutes, seconds) ->
        return ISO8601Duration(
            if (years.isNotEmpty()) years.toInt() else 0,
            if (months.isNotEmpty()) months.toInt() else 0,
            if (weeks.isNotEmpty()) weeks.toInt() else 0,
            if (days.isNotEmpty()) days.toInt() else 0,
            if (hours.isNotEmpty()) hours.toInt() else 0,
            if (minutes.isNotEmpty()) minutes.toInt() else 0,
            if (seconds.isNotEmpty()) seconds.toInt() else 0
        )
    }

    // Reached when the regex does not match, for example on fractional seconds such as "PT1.5S" or
    // on a lowercase "p".
    throw IllegalArgumentException("Bad input")
}

fun String.toBrowserIntentWithChooser(chooserTitle: CharSequence? = null): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(this)).withChooser(chooserTitle)

fun String.toPhoneCallIntent() = Intent().apply {
    action = Intent.ACTION_DIAL
    // The number is trimmed before it is placed after the tel: scheme, and ACTION_DIAL only opens
    // the dialer.
    data = Uri.parse("tel:${this@toPhoneCallIntent.trim()}")
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
}

fun String.asApplicationId(): String {
    // Keeps everything up to three characters past the first dash, so "AB-1234X" gives "AB-123";
    // with no dash indexOf is -1, and a string longer than three characters yields its first
    // three.
    return if (indexOf("-") + 3 < length) {
        this.substring(0..indexOf("-", 0, true) + 3)
    } else {
        ""
    }
}

fun String.asBearerId(): String {
    // Text before the first dash, so "12-34" gives "12"; without a dash the result is empty.
    return if (indexOf("-") >= 0) {
        this.substring(0, indexOf("-"))
    } else {
        ""
    }
}

fun String.asSlCardPan(): String {
    val panString =
        this
            .removeWhiteSpaces()
            .toCharArray()

    // Groups of 4, 4, 3, 4 and 4 characters; a partly filled group keeps what exists, and
    // characters after the nineteenth are dropped.
    val xs = listOf(0..3, 4..7, 8..10, 11..14, 15..18)

    return panString
        .let { charList ->
            val result: MutableList<String> = mutableListOf()

            for (x in xs) {
                when {
                    charList.size > x.last -> result.add(charList.slice(x).joinToString(""))
                    charList.size > x.first -> result.add(
                        charList.slice(
                            x.first..charList.size - 1
                        ).joinToString("")
                    )
                }
            }
            return@let result
        }
        .prependAtIndex("(", 0)
        .appendAtIndex(")", 1)
        .joinToString(" ")
}

private fun List<String>.prependAtIndex(addition: String, index: Int): MutableList<String> {
    return this
        .mapIndexed { i, s ->
            if (i == index) {
                addition + s
            } else {
                s
            }
        }
        .toMutableList()
}

private fun List<String>.appendAtIndex(addition: String, index: Int): MutableList<String> {
    return this
        .mapIndexed { i, s ->
            if (i == index) {
                s + addition
            } else {
                s
            }
        }
        .toMutableList()
}

fun String.asSlCardEditablePan(): String {
    val panString =
        this
            .removeWhiteSpaces()
            .toCharArray()

    // Groups of 3, 4 and 4 characters; anything past the eleventh character is dropped, so
    // "12345678" becomes "123 4567 8".
    val xs = listOf(0..2, 3..6, 7..10)

    return panString
        .let { charList ->
            val result: MutableList<String> = mutableListOf()

            for (x in xs) {
                when {
                    charList.size > x.last -> result.add(charList.slice(x).joinToString(""))
                    charList.size > x.first -> result.add(
                        charList.slice(
                            x.first..charList.size - 1
                        ).joinToString("")
                    )
                }
            }
            return@let result
        }
        .joinToString(" ")
}

// Below 1 km the meter count is rounded to tens of meters, otherwise to tenths of a kilometer.
fun String.walkAndBikeMeterRounding(
    talkback: Boolean,
    context: Context,
): String = toIntOrNull()?.let {
    when {
        // 987 gives 98.7, which rounds to 99 and prints as "990 m"; 995 rounds up to "1000 m"
        // because the check happens before rounding, and negative numbers also land here.
        it < 1_000 -> "${
            (((it / 10.0).roundToLong() * 10.0).roundToLong().toString())
        } ${if (talkback) context.getString(R.string.meters) else "m"}"
        // 1234 gives 12.34, which rounds to 12, so 1200.0 / 1000 prints as "1.2 km"; the value is
        // a Double, so 2000 prints "2.0 km".
        it >= 1_000 -> "${
            ((it / 100.0).roundToLong() * 100.0) / 1_000
        } ${if (talkback) context.getString(R.string.kilometers) else "km"}"
        else -> ""
    }
} ?: ""

fun String.removeWhiteSpaces(): String {
    val result = StringBuilder()

    for (ch in this) {
        if (!ch.isWhitespace()) {
            result.append(ch)
        }
    }

    return result.toString()
}

/**
 * Empty strings give false, so an empty input never counts as numeric.
 */
fun String.isDigitsOnly() = isNotEmpty() && all { it.isDigit() }

/** The extensions above in the form StringExtensions.name(text, ...), and to import one by one. */
object StringExtensions {
    fun asBearerId(text: String): String = text.asBearerId()

    fun asSlCardPan(text: String): String = text.asSlCardPan()

    fun String.isDigitsOnly(): Boolean = all { it.isDigit() } && isNotEmpty()

    fun String.walkAndBikeMeterRounding(talkback: Boolean, context: Context): String =
        walkAndBikeMeterRoundingOf(this, talkback, context)
}

/**
 * Kept outside the object because inside it the same call would resolve to the member extension
 * and call itself endlessly.
 */
private fun walkAndBikeMeterRoundingOf(text: String, talkback: Boolean, context: Context) =
    text.walkAndBikeMeterRounding(talkback, context)
