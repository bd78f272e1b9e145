/*
 * Holds the licences screen state as a read-only flow and reports screen views to tracking.
 */
package com.sl.slbiljetter.more.ui.licences

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class LicencesViewModel(
    app: Application,
    private val tracker: Tracking,
) : AndroidViewModel(app) {
    /**
     * init overwrites this Loading value before construction ends, so the first value a collector
     * gets is the Result.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState = _uiState.asStateFlow()

    init {
        _uiState.update {
            // Points at the licence page bundled in the app's assets through the android_asset
            // file URL.
            UIState.Result("file:///android_asset/open_source_licenses.html")
        }
    }

    fun trackView() {
        // Logs a view under the moreTab section, with VIEW_ID as the screen id.
        tracker.onView(ViewEvent("moreTab", VIEW_ID))
    }

    internal companion object {
        const val VIEW_ID = "licences"
    }
}
