/*
 * Re-emits every loss-guarantee status for the bearer id into the collector, suspending until the
 * repository's flow completes.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConfirmationViewModel.lossGuaranteeStatusTransform(
  collector: FlowCollector<Any?>, bearerId: String
) {
  collector.emitAll(lossGuaranteeHolderRepository.getStatus(bearerId))
}
