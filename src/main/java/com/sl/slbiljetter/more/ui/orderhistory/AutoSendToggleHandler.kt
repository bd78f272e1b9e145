/*
 * Forwards each toggled Boolean unchanged to the storeAutoSendEmail callback it was built with.
 */
package com.sl.slbiljetter.more.ui.orderhistory

private class AutoSendToggleHandler(private val storeAutoSendEmail: (Boolean) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        storeAutoSendEmail(value)
    }
}
