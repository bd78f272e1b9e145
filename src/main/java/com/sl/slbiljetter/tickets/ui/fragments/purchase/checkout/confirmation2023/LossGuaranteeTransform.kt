package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import com.sl.slbiljetter.sharedresources.extensions.asBearerId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Emits the token for the given id, converted to a bearer id
internal suspend fun ConfirmationViewModel.lossGuaranteeTransform(
  collector: FlowCollector<String>, deviceId: String
) {
  // Forwards every token emitted, not just the first, and suspends until the token flow completes.
  collector.emitAll(
      tokenRepository.getToken(deviceId).map {
        it.asBearerId()
      }
  )
}
