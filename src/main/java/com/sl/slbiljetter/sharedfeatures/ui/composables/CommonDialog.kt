/*
 * Shows a Material alert dialog whose visibility is driven by a shared MutableState<Boolean> flag.
 * ShowCommonDialog unpacks a CommonDialogState.ButtonDialog into CommonDialog's parameters, and
 * CommonDialog composes nothing while the flag is false. Both buttons and any system dismissal set
 * the flag to false, so the caller sets it to true to show the dialog and can read it to learn
 * when the dialog closed. The dismiss button appears only when both its text and its action are
 * supplied.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

@Composable
fun ShowCommonDialog(
    dialogState: MutableState<Boolean>,
    dialogData: CommonDialogState.ButtonDialog
) {
    val title = dialogData.heading
    val text = dialogData.message
    val confirmText = dialogData.confirmButtonText
    val confirmAction = dialogData.onConfirm
    val dismissText = dialogData.dismissButtonText
    // Wraps the nullable onDismiss in a non-null lambda, remembered per dialogData so the same
    // instance survives recomposition. Because this lambda is never null, CommonDialog shows the
    // dismiss button whenever dismissButtonText is non-null, and pressing it with no onDismiss
    // only closes the dialog.
    val dismissAction: () -> Unit = remember(dialogData) {
        { dialogData.onDismiss?.invoke() }
    }
    CommonDialog(
        dialogState = dialogState,
        title = title,
        text = text,
        confirmText = confirmText,
        confirm = confirmAction,
        dismissText = dismissText,
        dismiss = dismissAction
    )
}

@Composable
fun CommonDialog(
    dialogState: MutableState<Boolean>,
    title: String? = null,
    text: String? = null,
    alternativeView: (@Composable () -> Unit)? = null,
    confirmText: String,
    confirm: () -> Unit,
    dismissText: String? = null,
    dismiss: (() -> Unit)? = null,
    properties: DialogProperties = DialogProperties()
) {
    // With the flag false, no AlertDialog is composed at all, so the dialog leaves composition
    // instead of being hidden.
    if (!dialogState.value) return
    AlertDialog(
        onDismissRequest = remember(dismiss, dialogState) {
            {
                // Runs when the system asks to dismiss, such as a back press or outside tap as
                // allowed by properties; here the caller's dismiss runs before the flag is
                // cleared, the reverse of the buttons' order.
                dismiss?.invoke()
                dialogState.value = false
            }
        },
        confirmButton = {
            Button(
                onClick = remember(dialogState, confirm) {
                    {
                        // The flag is cleared before confirm runs, so if confirm sets the same
                        // flag back to true, that later write wins and the dialog stays shown.
                        dialogState.value = false
                        confirm()
                    }
                },
                modifier = Modifier
                    .heightIn(min = 40.dp, max = 160.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.interactionColors.cta,
                    contentColor = MaterialTheme.textColors.white,
                    disabledBackgroundColor = MaterialTheme.interactionColors.disabled,
                    disabledContentColor = MaterialTheme.textColors.disabled
                )
            ) {
                Text(
                    text = confirmText,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
        },
        dismissButton = {
            if (dismissText != null && dismiss != null) {
                // Composed only when both dismissText and dismiss are non-null; if either is null
                // the slot stays empty and only the confirm button shows.
                Button(
                    onClick = remember(dialogState, dismiss) {
                        {
                            dialogState.value = false
                            dismiss()
                        }
                    },
                    modifier = Modifier
                        .heightIn(min = 40.dp, max = 160.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.interactionColors.secondary,
                        contentColor = MaterialTheme.textColors.primary,
                        disabledBackgroundColor = MaterialTheme.interactionColors.disabled,
                        disabledContentColor = MaterialTheme.textColors.disabled
                    )
                ) {
                    Text(
                        text = dismissText,
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
            }
        },
        title = {
            if (title != null) {
                // A null title leaves the title slot as an empty composable.
                Text(
                    text = title,
                    color = MaterialTheme.textColors.primary,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        },
        text = alternativeView ?: if (text != null) {
            {
                // alternativeView takes precedence over text; when both are null the text slot
                // gets an empty composable.
                Text(
                    text = text,
                    color = MaterialTheme.textColors.primary,
                    style = MaterialTheme.typography.body2
                )
            }
        } else {
            {}
        },
        backgroundColor = MaterialTheme.backgroundColors.primary,
        properties = properties
    )
}

@Preview(showBackground = true, name = "Common Dialog Preview", showSystemUi = true)
@Composable
fun CommonDialogPreview() {
    // The preview applies only the theme with no dialog inside, so it renders an empty screen.
    SlTheme {
    }
}
