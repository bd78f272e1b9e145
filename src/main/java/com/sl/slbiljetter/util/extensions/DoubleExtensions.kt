/*
 * Rounds by formatting with Locale.ROOT so the dot separator parses back. For example, 3.14159 at
 * precision 2 gives 3.14.
 */
package com.sl.slbiljetter.util.extensions

import java.util.Locale

fun Double.roundToDecimalPrecision(precision : Int): Double {
    return String.format(Locale.ROOT, "%." + precision + "f", this).toDouble()
}
