/*
 * Starts the Swish activity by handing a token string to a Compose activity result launcher, and
 * the SwishResult arrives later through the launcher's registered callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import androidx.activity.compose.ManagedActivityResultLauncher

import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish.SwishResult

internal class LaunchSwishAction(
    private val swishLauncher: ManagedActivityResultLauncher<String, SwishResult>,
) : (String) -> Unit {
    override fun invoke(swishToken: String) {
        swishLauncher.launch(swishToken)
    }
}
