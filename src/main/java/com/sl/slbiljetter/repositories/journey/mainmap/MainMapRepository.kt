/*
 * Exposes map data to callers as LiveData. Stop-area markers are passed through from
 * StopAreasRepository unchanged, and favourite searchable locations are read from the DAO and
 * converted to domain objects each time the stored favourites change.
 */
package com.sl.slbiljetter.repositories.journey.mainmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.map.MapMarker
import com.sl.slbiljetter.database.daos.SearchableLocationDao
import com.sl.slbiljetter.database.entities.toDomain
import com.sl.slbiljetter.repositories.trafficinfo.StopAreasRepository

class MainMapRepository(
    private val stopAreasRepository: StopAreasRepository,
    private val dao: SearchableLocationDao
) {

    fun getStopAreas(): LiveData<List<MapMarker>> {
        return stopAreasRepository.getStopAreas()
    }

    fun getFavoriteSearchLocations(): LiveData<List<SearchableLocation>> {
        return dao.loadAllFavorites().map {
            it.mapNotNull { searchableLocationDBO ->
                searchableLocationDBO.toDomain()
            }
        }
    }
}
