/*
 * Abstracts the check for whether the app may post notifications.
 */
package com.sl.slbiljetter.sharedresources

interface NotificationsAllowedProvider {
    fun isNotificationsAllowed(): Boolean
}
