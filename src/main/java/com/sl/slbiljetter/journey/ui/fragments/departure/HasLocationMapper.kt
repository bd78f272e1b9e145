/*
 * Maps an optional location to whether one is present: null gives false, and any location gives
 * true.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.arch.core.util.Function
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

class HasLocationMapper : Function<SearchableLocation?, Boolean> {

    override fun apply(input: SearchableLocation?): Boolean =
        input != null
}
