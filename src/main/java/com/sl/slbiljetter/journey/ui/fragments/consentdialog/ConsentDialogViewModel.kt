/*
 * Stores the user's answer from the tracking consent dialog, writing two flags to the tracking
 * repository in a coroutine on the IO dispatcher.
 */
package com.sl.slbiljetter.journey.ui.fragments.consentdialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import kotlinx.coroutines.launch

class ConsentDialogViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : AndroidViewModel(app), ConsentDialogViewModelEvents {

    override fun userApprovedTracking(approved: Boolean) {
        // viewModelScope cancels unfinished writes when the view model is cleared.
        viewModelScope.launch(dispatchers.io()) {
            // Set to true for either answer, before the answer itself is stored.
            trackingRepository.updateUserPermissionRequested(true)
            trackingRepository.updateTrackingPermitted(approved)
        }
    }
}
