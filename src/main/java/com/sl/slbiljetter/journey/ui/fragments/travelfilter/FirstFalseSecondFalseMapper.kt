/*
 * Combines a pair of boolean flags into one that is true only when both are false: (false, false)
 * gives true, (true, false) gives false.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.arch.core.util.Function

import kotlin.Pair

/**
 * Maps Pair(a,b) to (!a && !b).
 */
class FirstFalseSecondFalseMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        val pair = input as Pair<*, *>
        return ((pair.first as Boolean).not() && (pair.second as Boolean).not()) as O
    }
}
