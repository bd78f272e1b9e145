/*
 * Turns a view state into the icon for its error, as an androidx Function. Input and output go
 * through unchecked casts, so the caller picks the types.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.arch.core.util.Function

import com.sl.slbiljetter.journey.R

/**
 * Maps error type to drawable res id; null when not Error.
 */
class ErrorIconMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        (input as TravelViaFilterViewModel.UiState?).let {
            return (it as? TravelViaFilterViewModel.UiState.Error)?.let { state ->
                when (state.type) {
                    // The when must cover every ErrorType, so a new value needs a branch here.
                    TravelViaFilterViewModel.ErrorType.NETWORK -> R.drawable.ic_cloud_off_24px
                }
            } as O
        }
    }
}
