/*
 * Looks up an identifier derived from the user's token once, in the background, and exposes it as
 * a state flow that starts at Loading and is replaced by a single Result; trackView reports the
 * screen view to the tracker on its own.
 */
package com.sl.slbiljetter.more.ui.recreatetickets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecreateTicketViewModel(
    app: Application,
    tokenRepository: UserTokenRepository,
    private val tracker: Tracking,
    deviceIdProvider: DeviceIdProvider,
) : AndroidViewModel(app) {

    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(
        value = UIState.Loading,
    )
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    companion object {
        const val VIEW_ID = "recreateTicket"
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first install id and the first token response are taken, so later emissions
            // never change the state after it is set once.
            val appInstallId = deviceIdProvider.appInstallationId.first()
            val tokenResult = tokenRepository.getTokenSafely(appInstallId).first()

            // A failed token fetch becomes null rather than an error state, so the screen still
            // receives a Result.
            val token = when (tokenResult) {
                is NetworkResponse.Success -> tokenResult.data
                is NetworkResponse.Failure -> null
            }

            // The app id is the part of the token before the first "-".
            _uiState.update {
                // Example: token "abc-123" gives appId "abc", a token without "-" gives the whole
                // token, and a failure gives "<error>".
                UIState.Result(
                    appId = token?.split("-")?.firstOrNull() ?: "<error>",
                )
            }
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
