/*
 * Closes the delete dialog by clearing its shared flag, leaving the favourites untouched.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState

internal class DismissDeleteDialog(private val showDeleteDialog: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        showDeleteDialog.value = false
    }
}
