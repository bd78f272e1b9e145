/*
 * Sends a spoken announcement to accessibility services such as a screen reader, and does nothing
 * when the accessibility manager is missing or turned off.
 */
package com.sl.slbiljetter.util

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Helper class for accessibility
 */
class AccessibilityUtil {
    companion object {

        fun sendAccessibilityEvent(context: Context, text: String) {
            val manager: AccessibilityManager? = context.getSystemService(
                    Context.ACCESSIBILITY_SERVICE
            ) as? AccessibilityManager
            // Comparing with true returns early both when the manager is absent and when it is
            // disabled.
            if (manager?.isEnabled != true) return
            val event: AccessibilityEvent? = AccessibilityEvent.obtain()
            event?.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // The event's own class name is used as its source class.
            event?.className = event?.javaClass?.name
            event?.packageName = context.packageName
            event?.text?.add(text)
            if (event != null) {
                manager.sendAccessibilityEvent(event)
            }
        }
    }
}
