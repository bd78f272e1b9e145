/*
 * Turns a view state into a boolean that is true only for the Error state. A null input gives
 * false.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.arch.core.util.Function

/**
 * Maps boolean isError when state is [TravelViaFilterViewModel.UiState.Error].
 */
class IsErrorStateMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        (input as TravelViaFilterViewModel.UiState?).let {
            return (it is TravelViaFilterViewModel.UiState.Error) as O
        }
    }
}
