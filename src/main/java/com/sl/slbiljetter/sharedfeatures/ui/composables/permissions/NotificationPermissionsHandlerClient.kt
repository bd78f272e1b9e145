/*
 * Declares the callbacks an OnReminderSwitchHandler works against; three of them are suspend
 * functions and must be called from a coroutine.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

interface NotificationPermissionsHandlerClient {
    fun executeSwitch(isEnabled: Boolean, productCodeType: String)
    suspend fun isRationaleViewed(): Boolean
    suspend fun setRationaleViewed()
    suspend fun isPermissionLaunchedTwoTimes(): Boolean
    fun setLaunchExecuted()
    /**
     * Accepts null as well as either PermissionsQueryContainer subtype.
     */
    fun updateQueryState(container: PermissionsQueryContainer?)
    fun gotoSystemSettings(productCodeType: String, settingsString: String)
}
