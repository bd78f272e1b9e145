@file:JvmName("StringsExtensionKt")

package com.sl.slbiljetter.commons.util.extensions

import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory

fun String.filterOn(category: TicketCategory): Boolean {
    return when (category) {
        // Case-sensitive. SL needs an exact "S", UL a substring and ARLANDA a prefix.
        TicketCategory.SL -> equals("S")
        TicketCategory.UL -> contains("UL")
        TicketCategory.ARLANDA -> startsWith("P")
    }
}

/**
 * An empty string gives false. isDigit also accepts non-ASCII digits.
 */
fun String.isDigitsOnly(): Boolean = this.isNotEmpty() && this.all { it.isDigit() }

/**
 * Formats a coordinate from a string like 589339308 to 58.9339308 by inserting a dot in the correct location.
 *
 * In case the string contains the character `.`, the string is returned as is
 */
fun String.formatCoordinate(): String {
    // Assumes two digits before the point. Input shorter than two characters throws.
    if (!this.contains(".")) {
        val firstPart = substring(0, 2)
        val secondPart = substring(2)

        return "$firstPart.$secondPart"
    }

    return this
}
