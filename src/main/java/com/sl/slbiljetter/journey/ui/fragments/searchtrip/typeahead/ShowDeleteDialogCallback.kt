/*
 * Stores the location chosen for deletion and then switches on the flag that shows the delete
 * dialog.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.domain.journey.Location

internal class ShowDeleteDialogCallback(
    private val locationToDelete: MutableState<Location?>,
    private val showDeleteDialog: MutableState<Boolean>
) : (Location) -> Unit {
    override operator fun invoke(location: Location) {
        // The location is set before the flag, so it is already in place when the dialog appears.
        locationToDelete.value = location
        showDeleteDialog.value = true
    }
}
