package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.arch.core.util.Function

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

/**
 * Maps [SearchableLocation] name to text or empty string when null.
 */
class LocationNameMapper<I, O> : Function<I, O> {
    /**
     * A null location yields an empty string, so the result is never null.
     */
    override fun apply(input: I): O {
        (input as SearchableLocation?).let { loc -> return (loc?.name ?: "") as O }
    }
}
