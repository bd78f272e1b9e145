/*
 * Scheduled time text, optional real-time text, and a delay flag that defaults to off.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.response

data class Time(val time: String, val realTime: String?, val showDelayedTime: Boolean = false)
