/*
 * Reports whether timeDisplay is non-blank and contains no hyphen.
 */
@file:JvmName("DepartureKt")

package com.sl.slbiljetter.commons.data.appdomain.journey.departure

fun Departure.hasDisplayTimeWithValue(): Boolean =
    timeDisplay.isNotBlank() && !timeDisplay.contains("-")
