/*
 * Stores a duration as year-to-second parts, each defaulting to zero.
 */
package com.sl.slbiljetter.sharedresources.extensions

data class ISO8601Duration(
    val years: Int = 0,
    val months: Int = 0,
    val weeks: Int = 0,
    val days: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0
)
