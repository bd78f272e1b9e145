/*
 * Handles boot and notification-alarm broadcasts. After boot it asks NotificationScheduler to
 * reschedule notifications. On an alarm it shows an expiry notification from the intent extras and
 * deletes the scheduled entry by request code. Scheduler and repository calls run on IO-dispatcher
 * coroutines, and Koin supplies the dependencies on first use.
 */
package com.sl.slbiljetter.sharedfeatures.util.notifications

import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.res.Configuration

import com.sl.slbiljetter.repositories.notifications.NotificationsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * ComponentCallbacks is implemented because Koin's inject extension is defined on that type; its
 * two callbacks do nothing.
 */
class AlarmBroadcastReceiver() : BroadcastReceiver(), ComponentCallbacks {
    private val expiryNotificationService: ExpiryNotificationService by inject()
    private val notificationScheduler: NotificationScheduler by inject()
    private val notificationsRepository: NotificationsRepository by inject()

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            "android.intent.action.BOOT_COMPLETED" -> {
                rescheduleNotifications()
            }

            "com.sl.slbiljetter.ALARM_NOTIFICATION" -> {
                handleNotifications(intent)
            }
        }
    }

    private fun handleNotifications(intent: Intent?) {
        val title = intent?.getStringExtra("title")
        val message = intent?.getStringExtra("message")
        // A missing silent extra defaults to true, so the notification is silent unless the alarm
        // says otherwise.
        val silentReceived = intent?.getBooleanExtra("silent", true)
        val productCode = intent?.getStringExtra("product_code")
        val requestCode = intent?.getIntExtra("request_code", -1)

        if (!title.isNullOrEmpty() && !message.isNullOrEmpty() && !productCode.isNullOrEmpty()) {
            expiryNotificationService?.showNotification(title, message, productCode, silentReceived ?: true)
        }
        // -1 marks a missing request code, so only codes of zero or more lead to deletion, whether
        // or not a notification was shown.
        if ((requestCode ?: -1) > -1) {
            CoroutineScope(Dispatchers.IO).launch {
                notificationsRepository?.deleteScheduledNotification(requestCode ?: -1)
            }
        }
    }

    private fun rescheduleNotifications() {
        CoroutineScope(Dispatchers.IO).launch {
            notificationScheduler.rescheduleNotifications()
        }
    }
}
