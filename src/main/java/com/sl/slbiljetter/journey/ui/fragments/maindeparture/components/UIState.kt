/*
 * Loading, failure and loaded states for one favourite's departures, which are grouped under
 * string-pair keys.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import kotlin.Pair

sealed class UIState {
    object Loading : UIState()
    data class Error(val error: ErrorModel) : UIState()
    data class Result(val departures: Map<Pair<String, String>, List<RealtimeInfo>>) : UIState()
}
