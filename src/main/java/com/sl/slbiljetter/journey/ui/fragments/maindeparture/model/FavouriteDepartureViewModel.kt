/*
 * Polls one favourite location's departures about once a minute and exposes the outcome as a
 * StateFlow of Loading, Result or Error. starRefreshPolling launches a loop in viewModelScope. The
 * loop calls the supplied refresh lambda and publishes its map as a Result. On failure it ends the
 * loop and publishes an Error whose retry link resets the state to Loading and starts a new loop.
 * stopRefreshPolling cancels the loop currently stored in job.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.components.ErrorModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.components.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LinkModel
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.Pair

class FavouriteDepartureViewModel : ViewModel() {

    /**
     * The most recently launched polling loop. Each start, including a retry, overwrites it.
     */
    private var job: Job? = null

    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)

    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    fun starRefreshPolling(
        location: Location,
        refresh: suspend (Location, Boolean) -> Map<Pair<String, String>, List<RealtimeInfo>>,
    ) {
        job = viewModelScope.launch {
            while (isActive) {
                try {
                    // While the state is still Loading, as on a first start or after a retry, the
                    // fetch waits 300 ms. Once a Result is shown, each later fetch runs at once
                    // after the minute's delay.
                    if (_uiState.value == UIState.Loading) {
                        delay(300)
                    }
                    val departures =
                        refresh(location, true)
                    refreshDepartures(departures)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Marks this loop cancelled. showError still runs because it does not suspend,
                    // and then the delay below throws, so the loop stops until retry.
                    cancel()
                    showError(ResponseErrorDescription(e)) {
                        _uiState.update { UIState.Loading }
                        // Retry starts a fresh loop and stores it in job.
                        starRefreshPolling(
                            location,
                            refresh,
                        )
                    }
                }
                // 60000 ms, one minute, between the end of one fetch and the start of the next.
                delay(60000)
            }
        }
    }

    fun stopRefreshPolling() {
        job?.cancel()
    }

    private fun refreshDepartures(departures: Map<Pair<String, String>, List<RealtimeInfo>>) {
        _uiState.update {
            UIState.Result(departures)
        }
    }

    private fun showError(
        error: ResponseErrorDescription,
        retryFunc: () -> Unit,
    ) {
        // Every error produces an Error state with a retry link. Network errors say there is no
        // internet, any other error gets ErrorModel's general text.
        val message = if (error.isNetworkRelated) {
            ErrorModel(
                text = R.string.departures_error_no_internet,
                links = listOf(
                    LinkModel(
                        label = R.string.try_again,
                        iconLeft = R.drawable.ic_try_again,
                        action = retryFunc,
                    ),
                ),
            )
        } else ErrorModel(links = listOf(LinkModel(label = R.string.try_again, iconLeft = R.drawable.ic_try_again, action = retryFunc)))
        _uiState.update { UIState.Error(message) }
    }
}
