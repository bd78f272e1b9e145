/*
 * Receives each journey update and passes it, with the request's arguments, to
 * handleJourneyUpdate. It then checks the realtime positions repository and restarts vehicle
 * tracking when it is not connected.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import com.sl.slbiljetter.domain.journey.realtime.Journey
import com.sl.slbiljetter.domain.journey.shared.TransportType

private class JourneyUpdateHandler(
  private val viewModel: RealTimePositionsViewModel,
  private val lineId: Int,
  private val lineNumber: String,
  private val journeyId: String,
  private val transportAuthority: String,
  private val transportType: TransportType,
  private val fastPoll: Boolean,
) : (Journey) -> Unit {
  override fun invoke(journey: Journey) {
    viewModel.handleJourneyUpdate(
      journey,
      lineId,
      lineNumber,
      journeyId,
      transportAuthority,
      transportType,
      fastPoll,
    )
    // This runs after the update is handled, and the reset uses only the line's values, without
    // journeyId or fastPoll.
    if (!viewModel.realtimePositionsRepository.connected()) {
      viewModel.resetVehicleTracking(
        lineId,
        lineNumber,
        transportAuthority,
        transportType,
      )
    }
  }
}
