/*
 * Exposes MainDeparturesViewModel's departure State as a function value, so callers needing a ()
 * -> State<Location> can read it on demand.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.runtime.State
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel

class DepartureResultNavGraphDeparture(private val mainDeparturesViewModel: MainDeparturesViewModel) :
    () -> State<Location> {

    override fun invoke(): State<Location> {
        return mainDeparturesViewModel.departure
    }
}
