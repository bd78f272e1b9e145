/*
 * True only when the first value is false and the second true, as in (false, true).
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.arch.core.util.Function

class FirstFalseSecondTrueMapper : Function<Pair<Boolean, Boolean>, Boolean> {

    override fun apply(input: Pair<Boolean, Boolean>): Boolean =
        input.first.not() && input.second
}
