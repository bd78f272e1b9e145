/*
 * Renders the three UI states of an ongoing purchase. Loading shows only a progress bar. Error and
 * Cancelled show their text with buttons, and only an error's alert shows as a dialog, which the
 * user can dismiss.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.BackPressHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing.OngoingPurchaseViewModel.UIState

/**
 * The purchase in progress: a spinner while the order is created and paid, otherwise the heading
 * and message of the failure with a back and a try-again button. An error's alert is shown once
 * as a dialog.
 */
@Composable
fun OngoingPurchaseScreen(
    uiState: UIState,
    onBackClicked: () -> Unit,
    onRetryClicked: () -> Unit,
) {
    // Registered before the loading early return, so back press works in every state.
    BackPressHandler(onBackPressed = onBackClicked)
    val (heading, message) = when (uiState) {
        is UIState.Loading -> {
            LoadingBar()
            // Returning here skips the column and the dialog while loading.
            return
        }
        is UIState.Error -> uiState.heading to uiState.message
        is UIState.Cancelled -> uiState.heading to uiState.message
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(heading, style = MaterialTheme.typography.h5)
        Text(message, style = MaterialTheme.typography.body1)
        OutlinedButton(onClick = onBackClicked, content = `ComposableSingletons$OngoingPurchaseScreenKt`.lambda_1)
        OutlinedButton(onClick = onRetryClicked, content = `ComposableSingletons$OngoingPurchaseScreenKt`.lambda_2)
    }
    // Cancelled states and errors without an alert stop here, after the column is drawn.
    val alert = (uiState as? UIState.Error)?.alert ?: return
    // Keyed on the alert, so a new alert object shows again, while a dismissed one stays hidden
    // across recompositions.
    val showAlert = remember(alert) { mutableStateOf(true) }
    // Resolved here in the composable body and then used inside the dialog's button.
    val okText = stringResource(R.string.ok)
    if (showAlert.value) {
        // Both an outside dismissal and the OK button hide the dialog and call the alert's
        // onDismiss, if it has one.
        AlertDialog(
            onDismissRequest = { showAlert.value = false; alert.onDismiss?.invoke() },
            text = { Text(alert.message) },
            confirmButton = {
                TextButton(onClick = { showAlert.value = false; alert.onDismiss?.invoke() }) {
                    Text(okText)
                }
            },
        )
    }
}
