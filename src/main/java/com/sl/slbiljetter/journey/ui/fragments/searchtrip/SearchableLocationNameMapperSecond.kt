/*
 * Turns a searchable location into its name, or an empty string when that name is null.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import androidx.arch.core.util.Function
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

class SearchableLocationNameMapperSecond : Function<SearchableLocation, String> {
    override fun apply(input: SearchableLocation) = input.name ?: ""
}
