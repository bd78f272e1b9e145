/*
 * Describes one alarm by request code, product code, validTo instant, action string and silent
 * flag.
 */
package com.sl.slbiljetter.domain.ticket.notification

import java.time.Instant

data class ScheduledNotificationAlarm(
    val requestCode: Int,
    val productCode: String,
    val validTo: Instant,
    val action: String,
val silentNotification: Boolean
)
