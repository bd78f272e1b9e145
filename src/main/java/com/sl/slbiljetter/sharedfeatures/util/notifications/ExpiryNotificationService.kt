/*
 * Shows an expiry notification for a product code, optionally silent.
 */
package com.sl.slbiljetter.sharedfeatures.util.notifications

interface ExpiryNotificationService {
    fun showNotification(title: String, message: String, productCode: String, silent: Boolean)
}
