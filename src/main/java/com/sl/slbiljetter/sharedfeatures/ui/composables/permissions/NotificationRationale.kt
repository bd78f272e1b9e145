/*
 * Shows a modal dialog that asks the user whether to get reminder notifications. It has a heading,
 * a body text and two full-width buttons. The function does not read dialogState and shows the
 * dialog whenever it is composed, so the caller decides visibility and the dialog only writes
 * false to that state. Each button passes the user's choice to userResponse and then writes false.
 * Text resources left null fall back to built-in strings.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants

@Composable
fun NotificationRationale(
    dialogState: MutableState<Boolean>,
    @StringRes headingResource: Int? = null,
    @StringRes messageResource: Int? = null,
    @StringRes okButtonTextResource: Int? = null,
    userResponse: (Boolean) -> Unit,
) {
    // Back press and outside clicks are turned off, so the user normally leaves through a button.
    // onDismissRequest still writes false if a dismiss is requested another way.
    Dialog(
        onDismissRequest = { dialogState.value = false },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.backgroundColors.primary,
        ) {
            // Vertical scrolling keeps both buttons reachable when long text or large font
            // settings make the content taller than the window.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null headingResource falls back to the default reminder heading. The same null
                // fallback applies to the body text and the confirm button label below.
                Text(
                    text = stringResource(id = headingResource ?: R.string.sl_reminder_notification_dialog_heading),
                    color = MaterialTheme.textColors.primary,
                    style = MaterialTheme.typography.subtitle2,
                )
                Spacer(Modifier.height(20.dp))
                Text(
                    text = stringResource(id = messageResource ?: R.string.sl_reminder_notification_dialog_body),
                    color = MaterialTheme.textColors.primary,
                    style = MaterialTheme.typography.body2
                )
                Spacer(Modifier.height(24.dp))
                WideButton(
                    text = stringResource(id = okButtonTextResource ?: R.string.remind_me),
                    color = MaterialTheme.interactionColors.cta,
                    textColor = MaterialTheme.textColors.white,
                ) {
                    // The choice is reported before the state is cleared, so the callback runs
                    // while the dialog is still composed.
                    userResponse.invoke(true)
                    dialogState.value = false
                }
                Spacer(Modifier.height(16.dp))
                // The decline button's label is fixed and cannot be overridden by the caller.
                WideButton(
                    text = stringResource(id = R.string.not_right_now),
                    color = MaterialTheme.interactionColors.secondary,
                    textColor = MaterialTheme.textColors.primary,
                ) {
                    // The decline path mirrors the confirm path: it passes false, then hides the
                    // dialog.
                    userResponse.invoke(false)
                    dialogState.value = false
                }
            }
        }
    }
}

/**
 * Draws a full-width rounded button whose fill and text colours come from the caller. Its height
 * is at least 52dp and grows with wrapped text up to 400dp.
 */
@Composable
fun WideButton(
    text: String,
    color: Color,
    textColor: Color,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    // The disabled colours come from the theme, but no call in this file disables a button, so the
    // enabled colours are the ones shown here.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = color,
        contentColor = textColor,
        disabledBackgroundColor = MaterialTheme.interactionColors.disabled,
        disabledContentColor = MaterialTheme.textColors.disabled,
    )

    Button(
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = 52.dp, max = 400.dp)
            .fillMaxWidth(),
        shape = shape,
        colors = colors,
    ) {
        // The text colour is set directly to the same value given as contentColor.
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typeVariants.body1Bold,
        )
    }
}

@Composable
@Preview
fun NotificationRationalePreview() {
    // The preview starts the state at true and passes an empty callback. All three resources are
    // omitted, so it shows the default strings inside the app theme.
    val dialogState = remember { mutableStateOf(true) }
    SlTheme {
        NotificationRationale(
            dialogState = dialogState,
            userResponse = {},
        )
    }
}
