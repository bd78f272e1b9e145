/*
 * Holds the via extra-time screen state. initialize reads the stored travel filter and moves
 * uiState from Loading to Done. saveViaExtraTime rereads the filter, sets extraViaTime and stores
 * it back through the repository. Both run on viewModelScope, so their work is cancelled when the
 * view model is cleared.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.events.TravelViaFilterExtraTimeViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime.events.UIState
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TravelViaFilterExtraTimeViewModel(
    app: Application,
    private val travelFilterRepository: TravelFilterRepository
) :
    AndroidViewModel(app), TravelViaFilterExtraTimeViewModelEvents {
    /**
     * Stays Loading until initialize finishes; Done carries the whole filter object.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()
    
    private val _commands = MutableStateFlow<Command?>(null)
    val commands: StateFlow<Command?> = _commands

    /**
     * Must be called before the screen can show data; the navigation entry calls it from its
     * LaunchedEffect.
     */
    fun initialize() {
        viewModelScope.launch {
            val filter = travelFilterRepository.getTravelFilter()
            _uiState.update { UIState.Done(filter) }
        }
    }

    /**
     * Saving leaves uiState unchanged, so the shown filter stays the one read in initialize.
     */
    override fun saveViaExtraTime(extraViaTime: Int) {
        viewModelScope.launch {
            val filter = travelFilterRepository.getTravelFilter()
            filter.extraViaTime = extraViaTime
            travelFilterRepository.storeTravelFilter(filter)
        }
    }
    
    sealed class Command {
        object NavigateUp : Command()
    }
}
