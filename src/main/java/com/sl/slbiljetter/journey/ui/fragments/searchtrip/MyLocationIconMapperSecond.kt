package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import androidx.arch.core.util.Function
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.journey.R

/**
 * Maps a searchable location to the my location icon resource, or 0 when it
 * is not the user's location.
 */
class MyLocationIconMapperSecond : Function<SearchableLocation, Int> {
    /**
     * Same mapping as MyLocationIconMapper, so a change to either should be made to both.
     */
    override fun apply(input: SearchableLocation) =
        if (input.isMyLocation()) R.drawable.ic_my_location else 0
}
