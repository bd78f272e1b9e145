/*
 * Int helpers for dp-to-pixel conversion, null-propagating arithmetic, color state lists, and
 * dividing or multiplying by 100.
 */
package com.sl.slbiljetter.util.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/**
 * Uses the system display density rather than an app context. At 480 dpi, 10 dp gives 10 × 3 = 30
 * px.
 */
fun Int.dpToPixels() = (this.toFloat() * (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()

/**
 * If either operand is null, the result is null rather than counting null as zero.
 */
operator fun Int?.plus(other: Int?): Int? {
    return if (this != null && other != null)
        this + other
    else null
}

operator fun Int?.minus(other: Int?): Int? {
    return if (this != null && other != null)
        this - other
    else null
}

fun Int.toColorStateList(): ColorStateList {
    return ColorStateList.valueOf(this)
}

/**
 * Integer division truncates, so 1999 gives 19.
 */
fun Int.convertToCrowns() = this / 100

fun Int.convertToCents() = this * 100
