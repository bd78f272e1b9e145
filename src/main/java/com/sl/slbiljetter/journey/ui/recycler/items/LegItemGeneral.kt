/*
 * Pairs one TripLeg with an ordinal number supplied by whoever builds it.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg

data class LegItemGeneral(
    val tripLeg: TripLeg,
    val ordinal: Int,
)
