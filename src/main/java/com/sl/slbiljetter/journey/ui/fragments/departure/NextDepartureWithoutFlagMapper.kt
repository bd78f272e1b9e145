/*
 * True only when the first value is a next-departure list (not type-ahead results or null) and the
 * flag is false.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.arch.core.util.Function

class NextDepartureWithoutFlagMapper : Function<Pair<Any?, Boolean>, Boolean> {

    override fun apply(
        input: Pair<Any?, Boolean>
    ): Boolean = input.first is DeparturesViewModel.ListData.NextDeparture &&
            input.second.not()
}
