/*
 * True only when both values of the pair are false; for example, (false, false) gives true.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.arch.core.util.Function

class FirstFalseSecondFalseMapper : Function<Pair<Boolean, Boolean>, Boolean> {

    override fun apply(input: Pair<Boolean, Boolean>): Boolean =
        input.first.not() && input.second.not()
}
