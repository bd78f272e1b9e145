/*
 * Draws TravelFilterScreen in one fixed state for a preview: a via station with an extra time of
 * 10 and its label, an empty third list, and the inert navigation objects. Events from the screen
 * still go to the eventManager passed in, so a preview event manager decides what a tap in the
 * preview does.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

/**
 * Renders TravelFilterScreen with a via station and its extra time, and inert callbacks.
 */
internal class TravelFilterPagePreviewWithTravelByContent(
    private val eventManager: TravelFilterPagePreviewEventManager
) : @Composable () -> Unit {
  /**
   * The annotation lets invoke call TravelFilterScreen, and since the class is itself a composable
   * function value it can be handed wherever such content is expected.
   */
  @Composable
  override fun invoke() {
    // Coordinates are given as strings because SearchableLocation takes them that way; the address
    // is left null.
    val via = SearchableLocation(placeId = "1", name = "Odenplan", address = null, latitude = "59.343", longitude = "18.049",
        type = SearchableLocation.Type.STATION)
    // The value 10 for extraViaTime is paired with the text "10 min", so change both together or
    // the label and the value will disagree.
    TravelFilterScreen(
        state = UIState.TravelFilterState(TravelFilter(viaSearchableLocation = via, extraViaTime = 10), "10 min", emptyList()),
        eventHandler = eventManager,
        onNavigateUpClicked = TravelFilterPagePreviewWithTravelByNavigateUp,
        onNavigateToAddExtraStop = TravelFilterPagePreviewWithTravelByNavigateToAddExtraStop,
        onNavigateToExtraTime = TravelFilterPagePreviewWithTravelByNavigateToExtraTime,
        onNavigateToBikeDistance = TravelFilterPagePreviewWithTravelByNavigateToBikeDistance,
        onNavigateToExcludeLine = TravelFilterPagePreviewWithTravelByNavigateToExcludeLine,
    )
  }
}
