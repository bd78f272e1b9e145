/*
 * Announces the given text through the accessibility services as a TYPE_ANNOUNCEMENT event, and
 * does nothing when the service is unavailable or accessibility is turned off.
 */
package com.sl.slbiljetter.sharedfeatures.util

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityUtil {

    companion object {
        fun sendAccessibilityEvent(context: Context, text: String) {
            (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.run {
                if (isEnabled) {
                    AccessibilityEvent.obtain().run {
                        eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        className = javaClass.name
                        packageName = context.packageName
                        // this@run is the event here, so the event's text list receives the string
                        // parameter.
                        this@run.text.add(text)
                        this
                    }?.let {
                        // This resolves to the AccessibilityManager's own method, not to this
                        // two-argument function.
                        sendAccessibilityEvent(it)
                    }
                }
            }
        }
    }
}
