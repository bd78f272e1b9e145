/*
 * List rows for the via screen, each wrapping one Location; search results reuse LastSearch.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import com.sl.slbiljetter.domain.journey.Location

sealed class TravelViaListItems {

  data class Favourite(val location: Location): TravelViaListItems()
  data class LastSearch(val location: Location): TravelViaListItems()

}
