/*
 * Maps a UI state to an error icon: only a network error gets the cloud-off drawable, while a
 * general departure error or any non-error state gives null.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import androidx.arch.core.util.Function
import com.sl.slbiljetter.journey.R

class ErrorIconMapper : Function<DeparturesViewModel.UiState, Int?> {

    override fun apply(input: DeparturesViewModel.UiState): Int? =
        if (input is DeparturesViewModel.UiState.Error) {
            when (input.type) {
                DeparturesViewModel.ErrorType.NETWORK ->
                    R.drawable.ic_cloud_off_24px
                else -> null
            }
        } else null
}
