/*
 * Keeps a single UIState flow for its screen, starting with no token and no loss guarantee, and
 * lets initialize() refresh it on the io dispatcher. The refresh looks up a token by the
 * installation id, asks for app info with that token, then replaces the whole state and sets the
 * flag that gates later refreshes. trackView() stands apart and only reports a view event.
 */
package com.sl.slbiljetter.more.ui.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.appinfo.AppInfoRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoreViewModel(
    app: Application,
    private val deviceIdProvider: DeviceIdProvider,
    private val appInfoRepository: AppInfoRepository,
    private val tokenRepository: UserTokenRepository,
    private val tracker: Tracking,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
    private val isLightModeEnabled: Boolean,
) : AndroidViewModel(app) {

    /**
     * The starting state matches a failed refresh: there is no token, the guarantee is inactive,
     * and light mode comes from the constructor.
     */
    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(
        UIState(
            lossGuaranteeActive = false,
            token = null,
            isLightModeEnabled = isLightModeEnabled
        )
    )
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    companion object {
        const val VIEW_ID = "start"
    }

    // Once a loss guarantee has been found active, initialize() stops refreshing it.
    private var lossGuaranteeNotActive: Boolean = true

    fun initialize() {
        if (lossGuaranteeNotActive) {
            viewModelScope.launch(dispatchers.io()) {
                // Only the first emission of each flow is read, and a Failure response becomes a
                // null token instead of an error.
                val token = tokenRepository.getTokenSafely(
                    deviceIdProvider.appInstallationId.first()
                ).first().let {
                    when (it) {
                        is NetworkResponse.Success -> it.data
                        is NetworkResponse.Failure -> null
                    }
                }
                // With no token, the app-info call is skipped and the guarantee counts as
                // inactive; a failed update also yields false.
                val lossGuaranteeActive = if (token == null) {
                    false
                } else {
                    appInfoRepository.updateAppInfo(token)
                        .onResult({ it.lossGuaranteeActive }, { false })
                }
                // The flag is set inside update's lambda, which may run more than once under
                // contention, so it is recomputed from the same value each time and the state and
                // flag stay in step.
                _uiState.update {
                    lossGuaranteeNotActive = !lossGuaranteeActive
                    UIState(
                        lossGuaranteeActive = lossGuaranteeActive,
                        token = token,
                        isLightModeEnabled = isLightModeEnabled
                    )
                }
            }
        }
    }

    fun trackView() {
        // The view is reported with the fixed name "moreTab" and VIEW_ID, whatever the current
        // state.
        tracker.onView(ViewEvent("moreTab", VIEW_ID))
    }

    data class UIState(
        val lossGuaranteeActive: Boolean,
        val token: String?,
        val isLightModeEnabled: Boolean,
    )
}
