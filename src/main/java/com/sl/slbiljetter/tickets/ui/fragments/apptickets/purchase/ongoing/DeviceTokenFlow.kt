/*
 * Fetches a token for this device's id from the token repository and forwards every value it
 * emits; the Unit argument is ignored.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.util.extensions.getDeviceId

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class DeviceTokenFlow(
    private val model: OngoingPurchaseViewModel
) {
    suspend operator fun invoke(
        it: FlowCollector<Any?>,
        unit: Unit
    ) {
        it.emitAll(model.tokenRepository.getToken(model.getDeviceId()))
    }
}
