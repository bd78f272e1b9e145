/*
 * Loads traffic information from the repository and publishes it to the UI as an overall impact
 * level, a list of header entries with their items, a loading flag and a nullable error state. A
 * load starts once when the view model is created and again on each refresh call, both in
 * viewModelScope. Each load clears the error first. On success it splits the result into headers
 * and into items grouped by transport type, then pairs them up. On failure it clears the loading
 * flag and posts either a network error or a general error.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInfoItem
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.models.TrafficInformationItemContent
import com.sl.slbiljetter.repositories.network.isNetworkRelated
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.sharedfeatures.util.extensions.getString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TrafficInformationViewModel(
    app: Application,
    private val trafficInformationRepository: TrafficInformationRepository
) :
    AndroidViewModel(app) {
    @VisibleForTesting
    internal val _trafficSituationImpact = MutableStateFlow(TrafficSituationImpact.GOOD)
    val trafficSituationImpact: StateFlow<TrafficSituationImpact> = _trafficSituationImpact

    @VisibleForTesting
    internal val _trafficInformationItems = MutableStateFlow<List<TrafficInformationItemContent>>(emptyList())
    val trafficInformationItems: StateFlow<List<TrafficInformationItemContent>> = _trafficInformationItems

    /**
     * Replaced as a whole on each successful load; header entries look up their items here by
     * transport type.
     */
    @VisibleForTesting
    internal var allItemsExceptHeaders: Map<TransportType, List<TrafficInfoItem>> = mapOf()

    /**
     * Kept in the order the repository returned them, and each header yields exactly one entry in
     * trafficInformationItems.
     */
    @VisibleForTesting
    internal var allHeaders: List<TrafficInformationItems.Header> = emptyList()

    @VisibleForTesting
    internal val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    @VisibleForTesting
    internal val _errorState = MutableLiveData<ErrorState?>(null)
    val errorState: LiveData<ErrorState?> = _errorState

    init {
        viewModelScope.launch {
            loadInformation()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            loadInformation()
        }
    }

    @VisibleForTesting
    suspend fun loadInformation() {
        _loading.value = true
        // Clears any earlier error before the request, so a retry does not keep showing the old
        // message.
        _errorState.postValue(null)
        // Both branches clear the loading flag, so it never stays true after a result comes back.
        trafficInformationRepository.getInformation().onResult(
            success = { items ->
                allHeaders = items.filterIsInstance<TrafficInformationItems.Header>()
                allItemsExceptHeaders = mapItemsExceptHeaders(items)

                _trafficSituationImpact.value = allHeaders.maxByOrNull { it.situationImpact.priority }?.situationImpact
                    ?: TrafficSituationImpact.GOOD

                val contents = allHeaders.map { header ->
                    TrafficInformationItemContent(header, allItemsExceptHeaders[header.transportType] ?: emptyList())
                }
                _loading.value = false
                _trafficInformationItems.value = contents
                items
            },
            failure = { responseError ->
                _loading.value = false
                if (responseError.exception.isNetworkRelated()) {
                    // Network failures use the no-connection icon and carry no correlation id,
                    // unlike the general error below.
                    _errorState.postValue(ErrorState(getString(R.string.traffic_information_network_error), R.drawable.ic_no_connection))
                } else {
                    _errorState.postValue(
                        ErrorState(
                            getString(R.string.traffic_information_general_error),
                            R.drawable.ic_warning_grey_hollow,
                            responseError.xCorrelationId
                        )
                    )
                }
            }
        )
    }

    /**
     * Groups the non-header items by their type. The cast expects every non-header element to be a
     * TrafficInfoItem, and any other subtype would throw ClassCastException.
     */
    private fun mapItemsExceptHeaders(items: List<TrafficInformationItems>): Map<TransportType, List<TrafficInfoItem>> {
        return items
            .filter { it !is TrafficInformationItems.Header }
            .groupBy { it.type }
            .mapValues { (_, items) -> items.map { it as TrafficInfoItem } }
    }
}
