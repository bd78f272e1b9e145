/*
 * Builds the selectable bike-distance rows for the travel filter screen and stores the chosen
 * distance through the repository. On creation it collects the repository's filter flow and
 * rebuilds the whole list on each emission. A click never edits listItems directly; the rows
 * change only when the flow emits again.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.bikedistance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.sharedresources.StringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BikeDistanceViewModel(
    private val stringProvider: StringProvider,
    val travelFilterRepo: TravelFilterRepository
) : ViewModel() {

    /**
     * Stays empty until the filter flow first emits.
     */
    val listItems = MutableStateFlow<List<DistanceItem>>(emptyList())

    data class DistanceItem(
        val distance: TravelFilter.BikeDistance,
        val leftTitle: String = "",
        val selected: Boolean = true,
        val onClick: () -> Unit,
    )


    init {
        travelFilterRepo.getTravelFilterFlow().onEach { travelFilter ->
            listItems.value = getListItems(travelFilter)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Builds one row per MaxBikeDistance value, in enum declaration order.
     */
    private fun getListItems(travelFilter: TravelFilter) =
        TravelFilter.MaxBikeDistance.values().asList().map { bikeDistance ->
            createListItem(bikeDistance, travelFilter)
        }

    private fun createListItem(
        distance: TravelFilter.BikeDistance,
        travelFilter: TravelFilter,
    ): DistanceItem {
        return DistanceItem(
            distance = distance,
            selected = isSelected(distance.distance, travelFilter),
            leftTitle = roundedDistance(distance.distance),
            onClick = {
                travelFilter.addressToStopMaxBikeDistance = distance.distance
                save(travelFilter = travelFilter)
            },
        )
    }


    private fun roundedDistance(distance: Int): String {
        // For example, 500 gives "500" plus the meters string, and 2500 gives "2" plus the short
        // kilometers string, because integer division drops the remainder.
        return if (distance < 1000) {
            "$distance ${stringProvider.stringFrom(R.string.meters)}"
        } else {
            "${distance / 1000} ${stringProvider.stringFrom(R.string.kilometers_short)}"
        }
    }

    private fun isSelected(distanceInMeter: Int, travelFilter: TravelFilter): Boolean {
        // This is an exact match, so at most one row is selected. No row is selected if the stored
        // distance is not among the enum values.
        return distanceInMeter == travelFilter.addressToStopMaxBikeDistance
    }

    internal fun save(travelFilter: TravelFilter) {
        // The store runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            travelFilterRepo.storeTravelFilter(travelFilter)
        }
    }
}
