/*
 * Runs a follow-up journey fetch: every argument goes unchanged to updateCurrentJourney except
 * firstCall, which is always false, and its result is returned as is.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import com.sl.slbiljetter.domain.journey.shared.TransportType

private suspend fun refreshJourney(
  viewModel: RealTimePositionsViewModel,
  lineId: Int,
  lineNumber: String,
  journeyId: String,
  transportAuthority: String,
  transportType: TransportType,
  fastPoll: Boolean,
) =
  viewModel.updateCurrentJourney(
    lineId,
    lineNumber,
    journeyId,
    transportAuthority,
    transportType,
    false,
    fastPoll,
  )
