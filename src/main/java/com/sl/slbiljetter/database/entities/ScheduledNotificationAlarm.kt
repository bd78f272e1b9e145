/*
 * A stored alarm for a product: request code, validTo instant, action and whether it is silent.
 */
package com.sl.slbiljetter.database.entities

import java.time.Instant

class ScheduledNotificationAlarm(
    val id: Long = 0,
    val requestCode: Int,
    val productCode: String,
    val validTo: Instant,
    val action: String,
    val isSilent: Boolean,
)
