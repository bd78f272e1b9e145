/*
 * Int extensions for density scaling, null-propagating arithmetic, color lists, hundredfold money
 * conversion and ordinals chosen by the default locale's language.
 */
@file:JvmName("IntExtensionsKt")

package com.sl.slbiljetter.sharedresources.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.DisplayMetrics
import com.sl.slbiljetter.sharedresources.constants.LanguageConstants
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Scales by densityDpi over the 160 baseline and rounds; 10 at 480 dpi gives 30.
 */
fun Int.dpToPixels(): Int {
    val densityDpi = Resources.getSystem().displayMetrics.densityDpi
    return (this * (densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
}

/**
 * Null on either side gives null, e.g. 3 + null.
 */
operator fun Int?.plus(other: Int?): Int? {
    if (this == null || other == null) return null
    return this + other
}

operator fun Int?.minus(other: Int?): Int? {
    if (this == null || other == null) return null
    return this - other
}

fun Int.toColorStateList():
        ColorStateList {
    return ColorStateList.valueOf(this)
}

/**
 * Division truncates: 250 becomes 2.
 */
fun Int.convertToCrowns(): Int {
    return this.div(100)
}

fun Int.convertToCents(): Int {
    return this.times(100)
}

fun Int.withOrdinalSuffix(): String {
    return when(Locale.getDefault().language) {
        LanguageConstants.EN -> this.toEnglishOrdinal()
        LanguageConstants.SV -> this.toSwedishOrdinal()
        else -> this.toString()
    }
}

/**
 * Last digit 1 or 2 takes ":a" unless the last two are 11 or 12: 21 gives "21:a", 112 gives
 * "112:e".
 */
private fun Int.toSwedishOrdinal(): String {
    return when (this) {
        1, 2 -> "${this}:a"
        else -> when (this % 10) {
            1, 2 -> if (this % 100 == 11 || this % 100 == 12) "${this}:e" else "${this}:a"
            else -> "${this}:e"
        }
    }
}

/**
 * Last two digits 11 to 13 take "th": 112 gives "112th", 22 gives "22nd".
 */
private fun Int.toEnglishOrdinal(): String {
    return when (this % 100) {
        in 11..13 -> "${this}th"
        else -> when (this % 10) {
            1 -> "${this}st"
            2 -> "${this}nd"
            3 -> "${this}rd"
            else -> "${this}th"
        }
    }
}
