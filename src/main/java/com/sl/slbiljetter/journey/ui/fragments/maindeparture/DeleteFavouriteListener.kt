/*
 * Records the favourite location picked for deletion and sets the flag that shows the delete
 * dialog, both kept in Compose state owned by the caller.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.domain.journey.Location

internal class DeleteFavouriteListener(
    private val locationToDelete: MutableState<Location?>,
    private val showDeleteDialog: MutableState<Boolean>,
) : (Location) -> Unit {
    override fun invoke(it: Location) {
        locationToDelete.value = it
        showDeleteDialog.value = true
    }
}
