package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

/**
 * Show a AlertDialog with an custom error message and confirmation button.
 *
 * @param title Title on the alert dialog.
 * @param message Message body of the alert dialog.
 * @param confirmButtonText Text on the confirm button.
 * @param onConfirmClick Function to be called when the confirm button is clicked, leave blank for default action(just hiding the dialog).
 * @param onDismissRequest Function to be called when dialog is required to be dismissed, like when a click around the dialog occurs, leave blank for default action(just hiding the dialog).
 */
@Composable
fun ErrorDialog(
    title: String,
    message: String,
    confirmButtonText: String,
    onConfirmClick: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) {
    // Remembered across recompositions. Once set to false the dialog stays hidden while this call
    // stays in composition, even if the arguments change.
    val mActivateAction = remember { mutableStateOf(true) }
    // When hidden, nothing is emitted, so the dialog cannot reappear from here.
    if (mActivateAction.value) {
        //Default action for onDismissRequest, if none is provided
        val mOnDismissRequest: () -> Unit = onDismissRequest
            ?: {
                // Only this default hides the dialog on an outside click. A caller-supplied
                // onDismissRequest must remove the dialog itself, or it stays shown.
                mActivateAction.value = false
            }

        // The confirm button always hides the dialog before calling onConfirmClick, whether or not
        // a callback was given.
        AlertDialog(
            onDismissRequest = mOnDismissRequest,
            confirmButton = {
                Button(
                    onClick = {
                        mActivateAction.value = false
                        onConfirmClick?.invoke()
                    },
                    modifier = Modifier.heightIn(min = 40.dp, max = 160.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.interactionColors.cta,
                        contentColor = MaterialTheme.textColors.white,
                        disabledBackgroundColor = MaterialTheme.interactionColors.disabled,
                        disabledContentColor = MaterialTheme.textColors.disabled
                    )
                ) {
                    // Kotlin's uppercase() is locale-invariant, so the label does not follow
                    // device-locale casing rules.
                    Text(
                        confirmButtonText.uppercase(),
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            },
            title = {
                Text(
                    text = title,
                    color = MaterialTheme.textColors.primary,
                    fontSize = 20.sp,
                    style = MaterialTheme.typography.subtitle1
                )
            },
            text = {
                Text(
                    text = message,
                    color = MaterialTheme.textColors.primary,
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.subtitle1
                )
            },
            backgroundColor = MaterialTheme.backgroundColors.primary
        )
    }
}
