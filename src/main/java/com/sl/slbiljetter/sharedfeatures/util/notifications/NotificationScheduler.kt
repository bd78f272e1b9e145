/*
 * Declares suspend operations for scheduling, rescheduling and cancelling notifications by product
 * code or ticket id, plus shared string constants that include an action name.
 */
package com.sl.slbiljetter.sharedfeatures.util.notifications

interface NotificationScheduler {
    suspend fun scheduleNotifications(productCodes: List<String>)
    suspend fun scheduleNotification(ticketId: String)
    suspend fun rescheduleNotifications()
    suspend fun cancelAllNotifications()
    suspend fun cancelNotifications(productCodes: List<String>)

    companion object {
        const val REQUEST_CODE = "request_code"
        const val NOTIFICATION_MESSAGE_ID = "message"
        const val PRODUCT_CODE_ID = "product_code"
        const val TITLE_ID = "title"
        const val SILENT_NOTIFICATION = "silent"
        const val ACTION = "com.sl.slbiljetter.ALARM_NOTIFICATION"
    }
}
