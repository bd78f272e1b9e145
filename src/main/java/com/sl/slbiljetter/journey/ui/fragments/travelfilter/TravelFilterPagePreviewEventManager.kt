/*
 * Implements TravelFilterViewModelEvents with empty bodies, so the preview screen can fire save,
 * reset, clear-via, deselect-line and clear-excluded-lines events without changing any state.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

class TravelFilterPagePreviewEventManager : TravelFilterViewModelEvents {
  override fun saveTravelFilter(travelFilter: TravelFilter, transportMethodUpdated: Boolean) {
  }

  override fun resetTravelFilter() {
  }

  override fun clearVia() {
  }

  override fun deselectLine(line: Line) {
  }

  override fun clearExcludedLines() {
  }
}
