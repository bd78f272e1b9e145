/*
 * Turns a view state into a boolean that is true only for Loading. A null input or any other state
 * gives false, because an is-check rejects null.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.arch.core.util.Function

/**
 * Maps boolean isLoading when state is [TravelViaFilterViewModel.UiState.Loading].
 */
class IsLoadingStateMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        (input as TravelViaFilterViewModel.UiState?).let {
            return (it is TravelViaFilterViewModel.UiState.Loading) as O
        }
    }
}
