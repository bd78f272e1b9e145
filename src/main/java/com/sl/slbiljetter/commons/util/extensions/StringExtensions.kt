/*
 * Standalone String helpers for URI and ISO 8601 duration parsing, browser and dialer intents,
 * prefixes around the first dash, card-number grouping and distance text. The card formatters
 * strip whitespace, cut fixed index ranges, and asSlCardPan then parenthesises its first two
 * groups through the private index helpers.
 */
@file:JvmName("StringExtensions")

package com.sl.slbiljetter.commons.util.extensions

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.sharedresources.extensions.ISO8601Duration
import com.sl.slbiljetter.sharedresources.extensions.withChooser
import kotlin.math.roundToLong
import timber.log.Timber

/**
 * Any parsing exception is logged and turned into null, so callers must handle a missing Uri.
 */
fun String.toUriCatching(): Uri? = try {
    Uri.parse(this)
} catch (e: Exception) {
    Timber.e(e, "Uri parsing failed!")
    null
}

/**
 * Parses an ISO 8601 duration string (e.g. `P1Y2M3W4DT5H6M7S`) into an [ISO8601Duration].
 * Missing parts are 0.
 */
fun String.iso8601DateDuration(): ISO8601Duration {
    // Each number group is \d*, so "PY", a bare "P" or "PT" match and yield zeros, while
    // fractions, signs or lowercase letters fail.
    val regex =
        Regex("^P(?:(\\d*)Y)?(?:(\\d*)M)?(?:(\\d*)W)?(?:(\\d*)D)?(?:T(?:(\\d*)H)?(?:(\\d*)M)?(?:(\\d*)S)?)?\$")


    val matchResult = regex.matchEntire(this)
    if (matchResult != null) {
        val (years, months, weeks, days, hours, minutes, seconds) = matchResult.destructured

        // A digit run too large for Int makes toInt throw; "PT5H30M" gives hours 5, minutes 30,
        // rest 0.
        return ISO8601Duration(
            years = if (years.isNotEmpty()) years.toInt() else 0,
            months = if (months.isNotEmpty()) months.toInt() else 0,
            weeks = if (weeks.isNotEmpty()) weeks.toInt() else 0,
            days = if (days.isNotEmpty()) days.toInt() else 0,
            hours = if (hours.isNotEmpty()) hours.toInt() else 0,
            minutes = if (minutes.isNotEmpty()) minutes.toInt() else 0,
            seconds = if (seconds.isNotEmpty()) seconds.toInt() else 0
        )
    } else {
        throw IllegalArgumentException("Bad input")
    }
}

fun String.toBrowserIntentWithChooser(chooserTitle: CharSequence? = null): Intent {
    val implicitIntent = Intent(Intent.ACTION_VIEW, Uri.parse(this))

    return implicitIntent.withChooser(chooserTitle)
}

fun String.toPhoneCallIntent(): Intent = Intent().apply {
    action = Intent.ACTION_DIAL
    // Only the ends are trimmed; NEW_TASK allows starting the dialer from a non-Activity context.
    data = Uri.parse("tel:${trim()}")
    flags = Intent.FLAG_ACTIVITY_NEW_TASK
}

/**
 * Takes a vspId and transforms it into the appId.
 */
fun String.asApplicationId(): String {
    // Keeps up to three characters past the first dash, if that index exists: "AB-1234" has the
    // dash at 2, 5 < 7, giving "AB-123".
    return if (indexOf("-") + 3 < length) {
        return substring(0..indexOf("-", ignoreCase = true) + 3)
    } else {
        ""
    }
}

/**
 * Converts a string into an SL card pan.
 *
 * The (mock) pan cards have the format prefix1-prefix2[nine digits][four digits] with a total length of 20
 */
fun String.asSlCardPan(): String {
    // Groups characters 4, 4, 3, 4, 4 (indices 0 to 18) and drops the rest: "1234567890123456789"
    // becomes "(1234 5678) 901 2345 6789".
    return this.removeWhiteSpaces()
        .toCharArray()
        .let { array ->
            listOf(IntRange(0, 3), IntRange(4, 7), IntRange(8, 10), IntRange(11, 14), IntRange(15, 18))
                .map { panSpec ->
                    if (array.size > panSpec.last) {
                        array.slice(panSpec).joinToString(separator = "")
                    } else if (array.size > panSpec.first) {
                        // A partly covered group keeps its tail and later groups vanish, so
                        // "12345" gives "(1234 5)" and empty input gives "".
                        array.slice(IntRange(panSpec.first, array.size - 1)).joinToString(separator = "")
                    } else null
                }.filterNotNull()
        }
        .let {
            (prependAtIndex(it, "(", 0))
        }
        .let {
            (appendAtIndex(it, ")", 1))
        }
        .joinToString(separator = " ")
}

/**
 * An index outside the list leaves it unchanged, so four or fewer characters get no closing
 * parenthesis.
 */
private fun prependAtIndex(list: List<String>, addition: String, index: Int) =
    list.mapIndexed { i, s -> if (i == index) addition + s else s }

private fun appendAtIndex(list: List<String>, addition: String, index: Int) =
    list.mapIndexed { i, s -> if (i == index) s + addition else s }

/**
 * Converts a string into an editable SL card pan
 */
fun String.asSlCardEditablePan(): String {
    // Groups 3, 4, 4 characters and drops the rest: "12345678901" becomes "123 4567 8901".
    return this.removeWhiteSpaces()
        .toCharArray()
        .let { array ->
            listOf(IntRange(0, 2), IntRange(3, 6), IntRange(7, 10))
                .map { panSpec ->
                    if (array.size > panSpec.last) {
                        array.slice(panSpec).joinToString(separator = "")
                    } else if (array.size > panSpec.first) {
                        array.slice(IntRange(panSpec.first, array.size - 1)).joinToString(separator = "")
                    } else null
                }.filterNotNull()
        }
        .joinToString(separator = " ")
}

fun String.walkAndBikeMeterRounding(talkback: Boolean, app: Application): String {
    val int = toIntOrNull() ?: return ""
    // Non-numbers give ""; below 1000 rounds to 10 metres (347 gives "350 m"), otherwise to 100
    // metres divided as Double (1250 gives "1.3 km").
    return if (int < 1000) {
        "${((int / 10.0).roundToLong() * 10.0).roundToLong()} ${
            if (talkback) app.getString(
                R.string.meters
            ) else "m"
        }"
    } else if (int >= 1000) {
        "${((int / 100.0).roundToLong() * 100.0) / 1000} ${
            if (talkback) app.getString(
                R.string.kilometers
            ) else "km"
        }"
    } else {
        ""
    }
}

/**
 * Remove all whitespace from string
 */
fun String.removeWhiteSpaces(): String = filter { !it.isWhitespace() }

/**
 * Returns the part of the string before the first `-`, or an empty string if there is none.
 */
fun String.asBearerId(): String {
    // A leading dash also yields "": "-12" gives "", "AB-12" gives "AB".
    return if (indexOf("-") >= 0) {
        substring(0, indexOf("-"))
    } else {
        ""
    }
}
