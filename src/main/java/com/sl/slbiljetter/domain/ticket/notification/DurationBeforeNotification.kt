/*
 * Wraps one time-to-expiry value, kept as a plain string.
 */
package com.sl.slbiljetter.domain.ticket.notification

data class DurationBeforeNotification(
    val durationToExpiry: String
)
