/*
 * Maps a searchable location to the my-location drawable resource id when isMyLocation() is true,
 * and to 0 otherwise.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import androidx.arch.core.util.Function
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.journey.R

class MyLocationIconMapper : Function<SearchableLocation, Int> {
    override fun apply(input: SearchableLocation) =
        if (input.isMyLocation()) R.drawable.ic_my_location else 0
}
