/*
 * Builds the DisposableEffect body for one favourite page. On entry, polling starts with a fetcher
 * bound to the event manager. The returned handle ties the end of that polling to the effect's
 * disposal.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.FavouriteDepartureViewModel

// Starts polling the favourite's departures and stops it when the effect is disposed.
internal class DisposableEffectSetup(
    val vm: FavouriteDepartureViewModel,
    val location: Location,
    val eventManager: MainDeparturesViewModelEvents,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new fetcher is made each time the effect starts, and each one wraps the same event
        // manager.
        vm.starRefreshPolling(location, DeparturesForFavouriteFetcher(eventManager))
        return StopRefreshPollingOnDispose(vm)
    }
}
