/*
 * Checks exact-alarm permission. Below Android S it always reports true. From S on, it asks
 * AlarmManager, and a missing service counts as not allowed.
 */
package com.sl.slbiljetter.sharedresources

import android.app.AlarmManager
import android.content.Context
import android.os.Build

class AlarmsAllowedProviderImpl(
    val context: Context,
) : AlarmsAllowedProvider {

    override fun isSetExactAlarmsAllowed(): Boolean {
        val alarmManager = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager?.canScheduleExactAlarms() == true
    }
}
