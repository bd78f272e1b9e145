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
      * Polling in FavouriteDepartureViewModel always passes true for clearCacheForSite. Other
      * callers get false by default.
      */
     suspend fun getDeparturesForFavourite(
          favouriteLocation: Location,
         clearCacheForSite: Boolean = false,
     ): Map<Pair<String, String>, List<RealtimeInfo>>

     fun updateDeparture(location: Location?)
     fun updateDestination(location: Location?)
}
