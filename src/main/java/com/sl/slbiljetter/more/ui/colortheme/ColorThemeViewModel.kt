/*
 * Saves the chosen theme mode and reports both views of the theme screen and light or dark
 * override selections to the tracker; the screen reaches these through method references.
 */
package com.sl.slbiljetter.more.ui.colortheme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.more.ui.MatomoPath
import com.sl.slbiljetter.repositories.AppPreferencesRepository
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import kotlinx.coroutines.launch

class ColorThemeViewModel(
    private val appPreferencesRepository: AppPreferencesRepository,
    val tracker: Tracking
) : ViewModel() {

    companion object {
        const val VIEW_ID = "selectTheme"
    }

    /**
     * The value is passed to the repository unchecked, and the write runs in viewModelScope, so it
     * can be cancelled once the view model is cleared.
     */
    fun storeThemeMode(value: Int) {
        viewModelScope.launch {
            appPreferencesRepository.updateThemeMode(value)
        }
    }

    fun trackLightModeOverride() {
        tracker.onEvent("appSettings", "selectThemeOverride", "lightThemeOverride")
    }

    fun trackDarkModeOverride() {
        tracker.onEvent("appSettings", "selectThemeOverride", "darkThemeOverride")
    }

    fun trackView() {
        tracker.onView(ViewEvent(MatomoPath.MORE_TAB_TRACKING_PATH, VIEW_ID))
    }
}
