/*
 * Backs a settings switch for usage tracking: the stored permission is read once into a state
 * flow, each toggle is written back through the repository, and screen views go to the tracker.
 */
package com.sl.slbiljetter.more.ui.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ToggleTrackingViewModel(
    private val trackingRepository: TrackingRepository,
    private val tracker: Tracking,
) : ViewModel() {

    companion object {
        const val VIEW_ID = "usageData"
    }

    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)

    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Latest write started by onSwitch; null until the first toggle.
     */
    private var lastWriteJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first stored value is read, and onSwitch never touches uiState, so the
            // state stays at this initial value afterwards.
            val trackingPermitted = trackingRepository.getTrackingPermittedFlow().first()

            _uiState.update { UIState.Result(trackingPermitted) }
        }
    }

    /**
     * Each call starts its own coroutine, which waits for the previous write, so fast toggles
     * are persisted in order.
     */
    fun onSwitch(permitted: Boolean) {
        val previous = lastWriteJob
        lastWriteJob = viewModelScope.launch(Dispatchers.IO) {
            // Example: toggling off then on starts job A then job B; B waits for A, so true is
            // written last. A null previous means no wait.
            previous?.join()
            trackingRepository.updateTrackingPermitted(permitted)
        }
    }

    fun trackView() {
        tracker.onView(
            ViewEvent(
                path = "moreTab",
                viewId = VIEW_ID,
            ),
        )
    }
}
