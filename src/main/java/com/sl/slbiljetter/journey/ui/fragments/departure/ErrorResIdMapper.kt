/*
 * Maps a UI state to its error string resource id, or to null when the state is not an error.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.arch.core.util.Function

class ErrorResIdMapper : Function<DeparturesViewModel.UiState, Int?> {

    override fun apply(input: DeparturesViewModel.UiState): Int? =
        if (input is DeparturesViewModel.UiState.Error) {
            input.errorResId
        } else null
}
