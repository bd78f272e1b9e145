/*
 * Puts the device into a stable random bucket per key. A float drawn once from [0,1) is stored in
 * private preferences under "<key>_random_value" and reused on later calls, so a key keeps giving
 * the same answer across launches.
 */
package com.sl.slbiljetter.commons.util

import android.app.Application
import android.content.Context
import kotlin.random.Random

object RandomSelection {
    fun isInSelection(application: Application, percentage: Double, key: String): Boolean {
        val keyString = "${key}_random_value"
        var value = getFloatFromSharedPreferences(
            application = application,
            key = keyString,
            defaultVal = -0.1f
        )
        // nextFloat never returns -0.1f, so this sentinel can only mean that no value has been
        // stored yet.
        if (value == -0.1f) {
            value = Random.nextFloat()
            putFloatToSharedPreferences(
                application = application,
                key = keyString,
                value = value
            )
        } else {
            value = getFloatFromSharedPreferences(
                application = application,
                key = keyString,
                defaultVal = -0.1f
            )
        }
        // True when the stored draw is below the threshold, so percentage works as a fraction:
        // with 0.25, a stored 0.1 is selected and 0.4 is not.
        return value < percentage
    }

    private fun putFloatToSharedPreferences(application: Application, key: String, value: Float) {
        application.getSharedPreferences(getPreferenceFileName(), Context.MODE_PRIVATE)
            .edit().putFloat(key, value).apply()
    }

    private fun getFloatFromSharedPreferences(
        application: Application,
        key: String,
        defaultVal: Float
    ) =
        application.getSharedPreferences(getPreferenceFileName(), Context.MODE_PRIVATE)
            .getFloat(key, defaultVal)

    /**
     * The read and the write both use this name, so they share one preferences file.
     */
    private fun getPreferenceFileName(): String {
        return "release_remote_config"
    }
}
