package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.arch.core.util.Function

/**
 * Maps [TravelViaFilterViewModel.UiState.Error] to message res id; returns null otherwise.
 */
class ErrorResIdMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        (input as TravelViaFilterViewModel.UiState?).let {
            // A null state or any state other than Error yields null instead of a resource id.
            return ((it as? TravelViaFilterViewModel.UiState.Error)?.errorResId) as O
        }
    }
}
