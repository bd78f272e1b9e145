/*
 * Maps an optional location to its name, giving an empty string when the location or its name is
 * null.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.arch.core.util.Function
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

class LocationNameMapper : Function<SearchableLocation?, String> {

    override fun apply(
        input: SearchableLocation?
    ): String = input?.name ?: ""
}
