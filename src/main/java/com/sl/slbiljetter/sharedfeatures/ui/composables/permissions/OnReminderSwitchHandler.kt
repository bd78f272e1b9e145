/*
 * Contract for handling a switch toggle, with setClient taking the
 * NotificationPermissionsHandlerClient it works against.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

interface OnReminderSwitchHandler {
    fun setClient(client: NotificationPermissionsHandlerClient)
    fun handleOnSwitch(isEnabled: Boolean, productCodeType: String)
    fun tearDown()
}
