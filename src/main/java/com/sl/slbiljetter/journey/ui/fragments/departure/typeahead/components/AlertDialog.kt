/*
 * Shows a confirmation dialog for removing a favourite. It passes a localised title, a message
 * with the location name inserted and the button labels to CommonDialog, together with the
 * caller's visibility state and both callbacks.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog

import java.util.Locale

@Composable
fun RemoveFavouriteDialog(
    dialogState: MutableState<Boolean>,
    locationName: String,
    onPositiveButtonClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    CommonDialog(
        dialogState = dialogState,
        title = stringResource(R.string.delete_favourite),
        text = stringResource(R.string.delete_favourite_confirmation, locationName),
        confirmText = stringResource(R.string.delete_confirm).uppercase(Locale.ROOT),
        dismissText = stringResource(R.string.abort).uppercase(Locale.ROOT),
        confirm = onPositiveButtonClicked,
        dismiss = onDismiss
    )
}
