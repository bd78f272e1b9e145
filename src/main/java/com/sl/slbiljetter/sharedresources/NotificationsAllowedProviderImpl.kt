/*
 * Answers the notification check through the system NotificationManager, returning false whenever
 * that service cannot be obtained or is not a NotificationManager.
 */
package com.sl.slbiljetter.sharedresources

import android.app.NotificationManager
import android.content.Context

class NotificationsAllowedProviderImpl(val context: Context) :
    NotificationsAllowedProvider {
    override fun isNotificationsAllowed(): Boolean {
        return (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.areNotificationsEnabled() ?: false
    }
}
