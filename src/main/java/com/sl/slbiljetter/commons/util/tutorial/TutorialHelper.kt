/*
 * Reads and increments the per-app and per-view launch counters in shared preferences, which
 * Tutorial compares with its thresholds. The notify methods read the current value and then write
 * it back plus one.
 */
package com.sl.slbiljetter.commons.util.tutorial

import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.util.TutorialType

object TutorialHelper {
    fun getViewLaunchCount(
        type: TutorialType,
        sharedPreferenceHandler: SharedPreferenceHandler
    ): Int {
        return sharedPreferenceHandler.getViewLaunchCount(type)
    }

    fun getAppLaunchCount(sharedPreferenceHandler: SharedPreferenceHandler): Int {
        return sharedPreferenceHandler.getAppLaunchCount()
    }

    fun notifyAppLaunch(sharedPreferenceHandler: SharedPreferenceHandler) {
        val appLaunchCount = getAppLaunchCount(sharedPreferenceHandler)
        // Stops at Int.MAX_VALUE, so the counter never wraps around to a negative value.
        if (appLaunchCount < Int.MAX_VALUE) {
            sharedPreferenceHandler.setAppLaunchCount(appLaunchCount + 1)
        }
    }

    fun notifyViewLaunch(
        type: TutorialType,
        sharedPreferenceHandler: SharedPreferenceHandler
    ) {
        val viewLaunchCount = getViewLaunchCount(type, sharedPreferenceHandler)
        // The same cap applies to each tutorial type's own view counter.
        if (viewLaunchCount < Int.MAX_VALUE) {
            sharedPreferenceHandler.setViewLaunchCount(viewLaunchCount + 1, type)
        }
    }
}
