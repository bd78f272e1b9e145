/*
 * Dispose handle returned by the effect setup; disposing it stops the view model's refresh
 * polling.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.runtime.DisposableEffectResult

import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.FavouriteDepartureViewModel

class StopRefreshPollingOnDispose(val vm: FavouriteDepartureViewModel) : DisposableEffectResult {
    override fun dispose() {
        vm.stopRefreshPolling()
    }
}
