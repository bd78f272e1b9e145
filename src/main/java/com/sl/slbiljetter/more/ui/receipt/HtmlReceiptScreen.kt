/*
 * Shows a receipt screen whose content depends on a state holder owned by the caller: a loading
 * bar, an error message with a button, or the receipt HTML inside an Android WebView. The screen
 * reads screenState to decide what to draw. It offers a send action in the app bar only when the
 * shown receipt can be sent. The result of sending comes back through emailSent: SENT or FAIL
 * opens a feedback dialog, and closing that dialog sets the value back to NONE so it stops
 * reopening.
 */
package com.sl.slbiljetter.more.ui.receipt

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.receipt.models.ReceiptScreenButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.ButtonBackgroundColor
import com.sl.slbiljetter.sharedfeatures.ui.composables.ButtonForegroundColor
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.regular
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

/**
 * Loads and sends nothing itself. It only reads the two state holders and calls sendEmail or
 * onNavigateUp when the user acts.
 */
@Composable
fun HtmlReceiptScreen(
    screenState: MutableState<UIState>,
    emailSent: MutableState<ReceiptEmailSent>,
    sendEmail: () -> Unit,
    onNavigateUp: () -> Unit,
) {
    // Define a boolean variable to control the visibility of the dialog

    val showDialog = remember {
        mutableStateOf(false)
    }

    // showDialog is set to true during composition whenever emailSent is SENT or FAIL. The dialog
    // therefore keeps appearing until its callbacks reset emailSent to NONE. Any other value draws
    // no dialog.
    when (emailSent.value) {
        ReceiptEmailSent.SENT -> {
            showDialog.value = true
            EmailSentFeedback(
                showDialog = showDialog,
                sentReceiptState = emailSent,
                success = true,
            )
        }

        ReceiptEmailSent.FAIL -> {
            showDialog.value = true
            EmailSentFeedback(
                showDialog = showDialog,
                sentReceiptState = emailSent,
                success = false,
            )
        }

        else -> { // Do nothing in other cases
        }
    }

    // The value is read once into a local so that the smart cast to UIState.ShowReceipt works
    // inside the lambdas below. Reading the State here also makes the screen recompose when the
    // caller assigns a new UIState.
    val screenUiState = screenState.value
    Scaffold(
        topBar = {
            DefaultAppBar(
                title = R.string.receipt,
                actions = {
                    if (screenUiState is UIState.ShowReceipt) {
                        // The send icon appears only for a shown receipt with canSendReceipt true.
                        // The loading and error states leave the app bar without actions.
                        if (screenUiState.canSendReceipt) {
                            TextButton(onClick = { sendEmail() }) {
                                Icon(
                                    imageVector = Icons.Filled.Send,
                                    modifier = Modifier.size(20.dp),
                                    contentDescription = "Send",
                                    tint = MaterialTheme.backgroundColors.primary
                                )
                            }
                        }
                    }
                },
                onNavigateUp = onNavigateUp,
            )
        },
        contentColor = MaterialTheme.colors.primary,
        content = { paddingValues ->
            when (val state = screenUiState) {
                is UIState.Loading -> {
                    LoadingBar()
                }

                is UIState.Error -> {
                    // The button item carries its own onClick. What the button does is therefore
                    // decided by whoever built the Error state, not by this screen.
                    ErrorMessage(
                        errorMessage = state.message,
                        retryButtonItem = state.buttonItem,
                    )
                }

                is UIState.ShowReceipt -> {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // When the receipt cannot be sent, this banner with the enter-email text
                        // takes the place of the send action and sits above the receipt.
                        if (!state.canSendReceipt) {
                            Text(
                                modifier = Modifier
                                    .background(MaterialTheme.backgroundColors.primary)
                                    .padding(16.dp),
                                text = stringResource(R.string.enter_your_email_address_under),
                                color = MaterialTheme.textColors.primary,
                                fontSize = 16.sp,
                                fontFamily = regular
                            )

                        }

                        // The factory runs only when the view is first created, so the HTML is
                        // loaded once. No update block is given, so the WebView is not told about
                        // later html values.
                        AndroidView(
                            factory = { context ->
                                val web = WebView(context)
                                web.apply {
                                    // A plain WebViewClient keeps link navigation inside this
                                    // WebView instead of passing URLs to another app.
                                    webViewClient = WebViewClient()
                                    settings.builtInZoomControls = true
                                    // Relative links and resources in the receipt HTML resolve
                                    // against this fixed base URL. The final null means no history
                                    // URL is set.
                                    loadDataWithBaseURL(
                                        "https://ticket-api.example/",
                                        (state as UIState.ShowReceipt).html,
                                        "text/html",
                                        "UTF-8",
                                        null,
                                    )
                                }
                                web
                            },
                        )
                    }
                }

                else -> Unit
            }
        },
    )
}

/**
 * Centers the message and its button in the available area, which is filled and padded by
 * paddingValues and painted with the primary background.
 */
@Composable
fun ErrorMessage(
    errorMessage: String,
    retryButtonItem: ReceiptScreenButtonItem,
    paddingValues: PaddingValues = PaddingValues(0.dp),
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(MaterialTheme.backgroundColors.primary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = errorMessage,
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(16.dp))
        ReceiptScreenButton(
            buttonItem = retryButtonItem,
        )
    }
}

@Composable
fun ReceiptScreenButton(
    buttonItem: ReceiptScreenButtonItem,
) {
    // Builds a full-width button, 52dp high with 16dp side margins. Its background and content
    // colors both come from the item's buttonColorScheme through the shared color helpers.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(52.dp),
        onClick = buttonItem.onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ButtonBackgroundColor(buttonItem.buttonColorScheme),
            contentColor = ButtonForegroundColor(buttonItem.buttonColorScheme),
        ),
    ) {
        // The icon and its 8dp spacer are added only when iconResource is non-null, so text-only
        // buttons have no leading gap.
        buttonItem.iconResource?.let { resource ->
            Icon(
                painter = painterResource(resource),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = buttonItem.text)
    }
}

/**
 * Shows an information dialog with a single OK button. Its message is chosen by success, and
 * closing it in either way resets the send result.
 */
@LightDarkModePreview
@Composable
fun EmailSentFeedback(
    showDialog: MutableState<Boolean>, sentReceiptState: MutableState<ReceiptEmailSent>, success: Boolean
) {
    val title = stringResource(R.string.information)
    // Success gives the receipt-sent text, and failure gives the error text. The title and button
    // text stay the same in both cases.
    val message = stringResource(
        if (success) R.string.receipt_sent
        else R.string.error_occurred_when_trying_to_send_receipt
    )
    val okText = stringResource(R.string.ok)

    // Declare onConfirm and onDismiss as remember with respect to sentReceiptState
    val onConfirm = remember(sentReceiptState) {
        { sentReceiptState.value = ReceiptEmailSent.NONE }
    }
    // Confirm and dismiss do the same thing: setting NONE stops HtmlReceiptScreen from setting
    // showDialog to true again. Keying remember on sentReceiptState keeps the same lambda
    // instances across recompositions until a different state holder is passed in.
    val onDismiss = remember(sentReceiptState) {
        { sentReceiptState.value = ReceiptEmailSent.NONE }
    }

    CommonDialog(
        dialogState = showDialog, title = title, text = message, confirmText = okText, confirm = onConfirm, dismiss = onDismiss
    )
}
