/*
 * Shows a modal dialog that asks the user to agree to tracking. It has an image, three paragraphs
 * of text and two full-width buttons. Each button reports the choice through
 * eventHandler.userApprovedTracking, with true or false, and then calls dismissDialog. A system
 * dismiss request only calls dismissDialog, so no choice is reported. The two preview functions
 * render the dialog inside SlTheme with a handler that ignores the choice.
 */
package com.sl.slbiljetter.journey.ui.fragments.consentdialog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.consentdialog.ConsentDialogViewModelEvents
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * The caller controls visibility: the Compose Dialog stays on screen as long as it is composed, so
 * the caller must stop composing this function when dismissDialog runs.
 */
@ExperimentalComposeUiApi
@Composable
fun TrackingConsentDialog(eventHandler: ConsentDialogViewModelEvents,
                          dismissDialog: () -> Unit) {
    // A back press or a tap outside the dialog lands here and never calls userApprovedTracking, so
    // the user's consent stays unanswered rather than being recorded as declined.
    Dialog(onDismissRequest = { dismissDialog() }) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
        ) {
            // The primary background is drawn with the same 16 dp corner shape as the Surface, so
            // its corners line up with the Surface outline.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(MaterialTheme.colors.primary, RoundedCornerShape(16.dp))
            ) {
                // weight(1f) gives the image whatever height is left after the text column has
                // been measured, and ContentScale.Crop fills that area by cropping instead of
                // letterboxing.
                Image(
                    painter = painterResource(id = R.drawable.bus_isometric_rounded_corners_16),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .weight(1f)
                        .fillMaxWidth()
                )
                // This column wraps its content, so the text and buttons keep their natural height
                // and only the image above gives way for them.
                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
                ) {
                    Text(
                        text = stringResource(R.string.sl_is_working_on_improving_the_app),
                        style = MaterialTheme.typography.subtitle1,
                        color = MaterialTheme.colors.onPrimary
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.help_us_improve_the_app),
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.onPrimary
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.sl_will_not_share_data_to_other_parties),
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.onPrimary
                    )
                    Spacer(Modifier.height(32.dp))
                    // Both buttons share one corner shape so they match visually.
                    val shape = RoundedCornerShape(4.dp)
                    // Confirm button. The handler receives true before dismissDialog runs, so the
                    // choice is reported before the caller removes the dialog.
                    Button(
                        onClick = {
                            eventHandler.userApprovedTracking(true)
                            dismissDialog()
                        },
                        shape = shape,
                        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.accentColors.interactionCta),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                    ) {
                        // maxLines = 1 keeps each button label on a single line, so a long
                        // translation or a large font scale is cut off rather than wrapping.
                        Text(
                            text = stringResource(R.string.text_ok),
                            maxLines = 1,
                            style = MaterialTheme.typography.button
                        )
                    }
                    // Decline button. It passes false and then dismisses, and its surface-coloured
                    // background sets it apart from the accent-coloured confirm button.
                    Button(
                        onClick = {
                            eventHandler.userApprovedTracking(false)
                            dismissDialog()
                        },
                        shape = shape,
                        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.surface),
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = stringResource(R.string.dont_help_us_improve_the_app),
                            maxLines = 1,
                            style = MaterialTheme.typography.button
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the dialog with a no-op handler and an empty dismiss lambda, so taps in the preview
 * change nothing.
 */
@ExperimentalComposeUiApi
@Composable
fun TrackingConsentDialogPreview() {
    val eventHandler = object : ConsentDialogViewModelEvents {
        override fun userApprovedTracking(approved: Boolean) {}
    }
    SlTheme {
        TrackingConsentDialog(eventHandler) {}
    }
}

/**
 * Its body is the same as TrackingConsentDialogPreview and sets no font scale of its own, so any
 * larger text must come from the environment it is rendered in.
 */
@ExperimentalComposeUiApi
@Composable
fun TrackingConsentDialogBigTextPreview() {
    val eventHandler = object : ConsentDialogViewModelEvents {
        override fun userApprovedTracking(approved: Boolean) {}
    }
    SlTheme {
        TrackingConsentDialog(eventHandler) {}
    }
}
