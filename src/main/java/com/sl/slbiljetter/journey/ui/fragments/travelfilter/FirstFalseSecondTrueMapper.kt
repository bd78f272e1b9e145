/*
 * Combines a pair of boolean flags into one that is true only when the first is false and the
 * second is true, as in (false, true).
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.arch.core.util.Function

import kotlin.Pair

/**
 * Maps Pair(a,b) to (!a && b).
 */
class FirstFalseSecondTrueMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        val pair = input as Pair<*, *>
        return ((pair.first as Boolean).not() && (pair.second as Boolean)) as O
    }
}
