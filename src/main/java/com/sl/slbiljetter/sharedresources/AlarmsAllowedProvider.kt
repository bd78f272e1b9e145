/*
 * Single-method contract reporting whether exact alarms may be scheduled.
 */
package com.sl.slbiljetter.sharedresources

fun interface AlarmsAllowedProvider {
    fun isSetExactAlarmsAllowed(): Boolean
}
