package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.arch.core.util.Function

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

/**
 * Maps [SearchableLocation] name to label or empty string when null.
 */
class LocationLabelMapper<I, O> : Function<I, O> {
    /**
     * Same output as LocationNameMapper: the name, or an empty string for a null location.
     */
    override fun apply(input: I): O {
        (input as SearchableLocation?).let { loc -> return (loc?.name ?: "") as O }
    }
}
