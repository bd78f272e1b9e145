/*
 * Tells whether a UI state is an error; Loading and Done give false.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.arch.core.util.Function

class IsErrorMapper : Function<DeparturesViewModel.UiState, Boolean> {
    override fun apply(input: DeparturesViewModel.UiState): Boolean =
        input is DeparturesViewModel.UiState.Error
}
