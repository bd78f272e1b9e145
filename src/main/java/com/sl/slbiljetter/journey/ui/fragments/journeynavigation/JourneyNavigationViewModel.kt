/*
 * Holds the state for a journey navigation screen: a time-of-day greeting, whether a tracking
 * consent dialog is shown, the selected tab, a public service announcement and an outage message.
 * The views observe these through read-only StateFlows and LiveData, while only this class writes
 * the mutable flows. On creation, one coroutine first checks whether the consent dialog is needed
 * and then replaces the default greeting.
 */
package com.sl.slbiljetter.journey.ui.fragments.journeynavigation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.events.JourneyNavigationViewModelEvents
import com.sl.slbiljetter.repositories.PreferencesRepository
import com.sl.slbiljetter.repositories.PublicServiceAnnouncementRepository
import com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2
import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.extensions.getString
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import se.sl.android.config.RemoteConfig

class JourneyNavigationViewModel(
    private val app: Application,
    private val publicServiceAnnouncementRepository: PublicServiceAnnouncementRepository,
    private val trackingRepository: TrackingRepository,
    val preferencesRepository: PreferencesRepository,
    dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : AndroidViewModel(app), JourneyNavigationViewModelEvents {

    /**
     * Starts as the good-day greeting, so observers have a value before the init coroutine picks
     * the greeting for the current hour.
     */
    private val _helloPhrase = MutableStateFlow(getString(R.string.welcome_phrase_good_day))
    val helloPhrase: StateFlow<String> = _helloPhrase.asStateFlow()

    private val _showConsentDialog = MutableStateFlow(false)
    val showConsentDialog: StateFlow<Boolean> = _showConsentDialog.asStateFlow()

    private val _activeTabIndex = MutableStateFlow(0)
    val activeTabIndex: StateFlow<Int> = _activeTabIndex.asStateFlow()

    /**
     * Runs on the IO dispatcher when first observed and emits only the first announcement. A null
     * or empty list emits nothing, while an IllegalStateException emits null.
     */
    val psa: LiveData<PublicServiceAnnouncementV2?> = liveData(context = dispatchers.io()) {
        try {
            publicServiceAnnouncementRepository
                .getContentfulPSA()?.firstOrNull()
                ?.let { emit(it) }
        } catch (e: IllegalStateException) {
            emit(null)
        }
    }

    init {
        // The consent check runs before the greeting, so the greeting waits until the tracking
        // flow yields its first value.
        viewModelScope.launch {
            showTrackingDialog()
            try {
                val formatter = DateTimeFormatter.ofPattern("HH:mm")
                val current = LocalDateTime.now().format(formatter)
                // Turns "HH:mm" into hours with minutes as the fraction, so "07:30" becomes 7.3f
                // and "09:59" becomes 9.59f, which is still below the 10.0f morning limit.
                val currentTime = current.replace(":", ".").toFloat()

                // The hour ranges are 04–09 for morning and 10–17 for day, with all other hours,
                // such as 03.59, giving evening.
                when {
                    currentTime >= 4.0f && currentTime < 10.0f -> {
                        _helloPhrase.emit(getString(R.string.welcome_phrase_good_morning))
                    }

                    currentTime >= 10.0f && currentTime < 18.0f -> {
                        _helloPhrase.emit(getString(R.string.welcome_phrase_good_day))
                    }

                    else -> {
                        _helloPhrase.emit(getString(R.string.welcome_phrase_good_evening))
                    }
                }
            } catch (exception: Exception) {
                // Fall back to the default greeting
                _helloPhrase.emit(getString(R.string.welcome_phrase_good_day))
            }
        }
    }

    suspend fun showTrackingDialog() {
        // When the remote flag is off or missing, the dialog flag stays false.
        if (!RemoteConfig.getInstance(app).getBooleanValue("matomo_prod_enabled", false)) {
            return
        }

        // Waits for the first emitted value only, and shows the dialog when permission has not
        // been requested yet.
        val status = trackingRepository.getUserPermissionRequestedFlow().first()
        if (!status) {
            _showConsentDialog.value = true
        }
    }

    fun hideTrackingDialog() {
        _showConsentDialog.value = false
    }

    override fun onActiveTabIndexSelected(index: Int) {
        viewModelScope.launch {
            _activeTabIndex.emit(index)
        }
    }

    /**
     * A Swedish default locale reads the Swedish key, and any other locale reads the English one;
     * a missing key yields an empty string.
     */
    fun getOutageMessage() =
        if ("sv".equals(Locale.getDefault().language, ignoreCase = true)) {
            RemoteConfig.getInstance(app).getStringValue("open_transport_warning_message_sv", "")
        } else {
            RemoteConfig.getInstance(app).getStringValue("open_transport_warning_message_en", "")
        }
}
