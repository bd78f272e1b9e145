/*
 * Turns a failed journey request into an Error command carrying a localized message and a retry
 * action. The handler keeps every argument of the failed request, so the retry repeats that
 * request unchanged.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.sharedfeatures.util.extensions.getString

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private class JourneyErrorHandler(
  private val viewModel: RealTimePositionsViewModel,
  private val lineId: Int,
  private val lineNumber: String,
  private val journeyId: String,
  private val transportAuthority: String,
  private val transportType: TransportType,
  private val firstCall: Boolean,
  private val fastPoll: Boolean,
) : (ResponseErrorDescription) -> Unit {
  override fun invoke(error: ResponseErrorDescription) {
    // update replaces whatever command is pending, so a newer error overwrites one that has not
    // been handled yet.
    viewModel._commands.update {
      RealTimePositionsViewModel.Commands.Error(
        viewModel.getString(
          R.string.line_and_stop_could_not_be_fetched,
          viewModel.getString(viewModel.departure.type.nameResource),
        ),
        {
          // The retry runs in viewModelScope, so it is cancelled with the view model, and
          // firstCall keeps its original value.
          viewModel.viewModelScope.launch {
            viewModel.updateCurrentJourney(
              lineId = lineId,
              lineNumber = lineNumber,
              journeyId = journeyId,
              transportAuthority = transportAuthority,
              transportType = transportType,
              firstCall = firstCall,
              fastPoll = fastPoll,
            )
          }
        },
      )
    }
  }
}
