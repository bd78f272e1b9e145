/*
 * Tracks which of two search tabs, trip search or departures, is selected, and exposes the
 * matching colours and accessibility descriptions as LiveData. setSearchType is the only writer.
 * It posts one style pair and two descriptions, and adds the selected suffix only to the chosen
 * tab's description.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap

import android.content.Context

import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sl.slbiljetter.journey.R

class SearchTabsViewModel {

    /**
     * Colour resources for the two tabs. In the two styles below, the selected tab gets
     * neutral_700 and the other tab gets neutral_900.
     */
    data class TabStyle(
        @ColorRes val searchTripTabColor: Int,
        @ColorRes val departureTabColor: Int,
    )

    private val searchTripSelectedStyle = TabStyle(R.color.neutral_700, R.color.neutral_900)
    private val departuresSelectedStyle = TabStyle(R.color.neutral_900, R.color.neutral_700)

    private val _tabStyle: MutableLiveData<TabStyle> = MutableLiveData(searchTripSelectedStyle)
    val tabStyle: LiveData<TabStyle> = _tabStyle

    /**
     * Both descriptions start empty, so observers see an empty string until the first
     * setSearchType call.
     */
    private val _searchTripTabContentDescription: MutableLiveData<String> = MutableLiveData("")
    val searchTripTabContentDescription: LiveData<String> = _searchTripTabContentDescription

    private val _departureTabContentDescription: MutableLiveData<String> = MutableLiveData("")
    val departureTabContentDescription: LiveData<String> = _departureTabContentDescription

    fun setSearchType(context: Context, type: MainMapViewModel.SearchType) {
        // Search types other than TRIP and DEPARTURE leave all three values unchanged.
        when (type) {
            MainMapViewModel.SearchType.TRIP -> {
                // postValue lets this run from any thread, but the three values reach observers
                // later on the main thread as separate updates.
                _tabStyle.postValue(searchTripSelectedStyle)
                _searchTripTabContentDescription.postValue(
                    "${context.getString(R.string.search_trip)} ${context.getString(R.string.tab_selected)}"
                )
                _departureTabContentDescription.postValue(context.getString(R.string.departures))
            }
            MainMapViewModel.SearchType.DEPARTURE -> {
                _tabStyle.postValue(departuresSelectedStyle)
                _departureTabContentDescription.postValue(
                    "${context.getString(R.string.departures)} ${context.getString(R.string.tab_selected)}"
                )
                _searchTripTabContentDescription.postValue(context.getString(R.string.search_trip))
            }
            else -> {}
        }
    }
}
