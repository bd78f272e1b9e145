/*
 * Pairs a product code with its list of pre-expiry notification durations.
 */
package com.sl.slbiljetter.domain.ticket.notification

data class NotificationTimeConfiguration(
    val productCode: String,
    val durationBeforeNotification: List<DurationBeforeNotification>
)
