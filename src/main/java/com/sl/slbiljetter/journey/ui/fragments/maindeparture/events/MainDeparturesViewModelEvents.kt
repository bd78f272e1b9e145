/*
 * Declares the actions a departures screen hands to its logic: editing the favourites list,
 * choosing departure and destination locations, and loading departures. The suspend lookup returns
 * the same keyed map that the components UIState.Result holds, and it has the same shape as
 * FavouriteDepartureViewModel's refresh parameter. The companion supplies a do-nothing
 * implementation.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.events

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import kotlin.Pair

interface MainDeparturesViewModelEvents {

     fun onEditFavouritesClicked()

     fun onEditFavouritesChanged(favourites: List<Location>)

     fun onDoneEditing()

     fun initialize()

     /**
      * clearCacheForSite defaults to false here. Through starRefreshPolling's refresh lambda, the
      * second argument is always true.
      */
     suspend fun getDeparturesForFavourite(
          favouriteLocation: Location,
         clearCacheForSite: Boolean = false,
     ): Map<Pair<String, String>, List<RealtimeInfo>>

     fun updateDeparture(location: Location?)
     fun updateDestination(location: Location?)

     companion object {
          /** Events that do nothing and find no departures, for previews. */
          fun fake(): MainDeparturesViewModelEvents = object : MainDeparturesViewModelEvents {
               override fun onEditFavouritesClicked() {}
               override fun onEditFavouritesChanged(favourites: List<Location>) {}
               override fun onDoneEditing() {}
               override fun initialize() {}
               override suspend fun getDeparturesForFavourite(
                    favouriteLocation: Location,
                    clearCacheForSite: Boolean,
               ): Map<Pair<String, String>, List<RealtimeInfo>> = emptyMap()
               override fun updateDeparture(location: Location?) {}
               override fun updateDestination(location: Location?) {}
          }
     }
}
