/*
 * Draws a full-screen page whose body depends on the caller-supplied UIState. While it is Loading
 * only a progress bar appears. For a Result it shows a success checkmark, a title, explanatory
 * text and bullet points, then the state's appId in a tappable card that copies it, and finally a
 * button that starts a phone-call intent to customer service. The top app bar hands back
 * navigation through onNavigateUp, while clipboard and Android context come from composition
 * locals captured once per composition and reused by the click handlers.
 */
package com.sl.slbiljetter.more.ui.recreatetickets

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.extensions.toPhoneCallIntent

/**
 * Stateless apart from the remembered scroll position: everything shown comes from uiState and
 * string resources, so the caller recomposes it with a new state to switch between loading and
 * result.
 */
@Composable
fun RecreateTicketScreen(
    uiState: UIState,
    tracker: Tracking,
    onNavigateUp: () -> Unit,
) {
    // The context is captured here because the click lambdas below run outside composition and
    // cannot read composition locals themselves; it is used both for the toast and to start the
    // call activity.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Remembered so the scroll offset survives recompositions of the Result column instead of
    // jumping back to the top.
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {
            DefaultAppBar(
                title = R.string.fetch_tickets,
                onNavigateUp = onNavigateUp,
            )
        },
        content = { paddingValues ->
            when (uiState) {
                // Loading renders only the bar and ignores paddingValues, so nothing from the
                // Result layout is composed until data arrives.
                UIState.Loading -> LoadingBar()
                is UIState.Result -> {
                    // verticalScroll comes before padding, so the Scaffold insets are applied
                    // inside the scrolling area and scroll away with the content rather than
                    // staying fixed.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState)
                            .padding(paddingValues),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_checkmark),
                            contentDescription = "",
                            modifier = Modifier.padding(
                                start = 32.dp,
                                top = 16.dp,
                                end = 32.dp,
                                bottom = 16.dp,
                            ),
                            tint = MaterialTheme.feedbackColors.successPrimary,
                        )
                        Text(
                            text = stringResource(id = R.string.recreate_ticket_title),
                            modifier = Modifier.padding(
                                start = 32.dp,
                                end = 32.dp,
                                bottom = 16.dp,
                            ),
                            style = MaterialTheme.typography.h4,
                        )
                        Text(
                            text = stringResource(id = R.string.recreate_tickets_descripiton),
                            modifier = Modifier.padding(
                                start = 32.dp,
                                end = 32.dp,
                                bottom = 16.dp,
                            ),
                            style = MaterialTheme.typography.subtitle1,
                        )
                        Text(
                            text = stringResource(id = R.string.recreate_tickets_bullet_one),
                            modifier = Modifier.padding(
                                start = 32.dp,
                                end = 32.dp,
                                bottom = 16.dp,
                            ),
                            style = MaterialTheme.typography.body1,
                        )
                        Text(
                            text = stringResource(id = R.string.recreate_tickets_bullet_two),
                            modifier = Modifier.padding(
                                start = 32.dp,
                                end = 32.dp,
                                bottom = 16.dp,
                            ),
                            style = MaterialTheme.typography.body1,
                        )
                        // The Box uses 16dp horizontal padding while the surrounding texts use
                        // 32dp, so the appId card is wider than the text column above and below
                        // it.
                        Box(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp,
                            ),
                        ) {
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                shape = MaterialTheme.shapes.medium,
                                color = MaterialTheme.colors.surface,
                            ) {
                                // The whole text area of the card is the click target. Its
                                // modifier has only vertical padding, so the tappable region spans
                                // the card's width, not just the characters.
                                Text(
                                    text = uiState.appId,
                                    modifier = Modifier
                                        .padding(
                                            top = 16.dp, bottom = 16.dp
                                        )
                                        .clickable {
                                            // Copies exactly uiState.appId as plain text with no
                                            // styling, so pasting elsewhere yields the same string
                                            // shown on screen.
                                            clipboardManager.setText(
                                                AnnotatedString(uiState.appId),
                                            )
                                            // The toast takes a string resource id directly, so
                                            // the message is resolved from resources at tap time;
                                            // LENGTH_SHORT keeps it brief.
                                            Toast
                                                .makeText(
                                                    context,
                                                    R.string.copied_to_clipboard,
                                                    Toast.LENGTH_SHORT,
                                                )
                                                .show()
                                        },
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typeVariants.appId,
                                )
                            }
                        }
                        // This bullet has no bottom padding because the button below supplies its
                        // own 28dp top padding as the gap.
                        Text(
                            text = stringResource(id = R.string.recreate_tickets_bullet_three),
                            modifier = Modifier.padding(
                                start = 32.dp,
                                end = 32.dp,
                            ),
                            style = MaterialTheme.typography.body1,
                        )
                        // Resolved during composition because stringResource is a composable and
                        // cannot be called inside the non-composable onClick lambda; the lambda
                        // then captures this already-read string.
                        val customerServiceNumber = stringResource(
                            id = R.string.customer_service_phone_number,
                        )
                        // The click converts the resource number into an intent via
                        // toPhoneCallIntent and starts it from the captured context with no launch
                        // options bundle. Elevation is 0dp at rest and 8dp while pressed, and the
                        // label text is uppercased in code, so the resource string can be stored
                        // in normal case.
                        Button(
                            onClick = {
                                ContextCompat.startActivity(
                                    context,
                                    customerServiceNumber.toPhoneCallIntent(),
                                    null,
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 44.dp)
                                .padding(
                                    start = 16.dp,
                                    top = 28.dp,
                                    end = 16.dp,
                                    bottom = 16.dp,
                                ),
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = 0.dp,
                                pressedElevation = 8.dp,
                            ),
                            shape = MaterialTheme.shapes.medium,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = MaterialTheme.accentColors.interactionCta,
                            ),
                            contentPadding = PaddingValues(
                                start = 20.dp,
                                top = 12.dp,
                                end = 20.dp,
                                bottom = 12.dp,
                            ),
                            content = {
                                Text(
                                    text = stringResource(
                                        id = R.string.contact_customer_service,
                                    ).uppercase(),
                                )
                            },
                        )
                    }
                }
            }
        },
        backgroundColor = MaterialTheme.colors.primary,
    )
}

/**
 * Preview for light and dark mode with a fixed sample appId and a no-op navigation callback. It is
 * wrapped in SlTheme so the MaterialTheme extension values the screen reads, such as
 * feedbackColors, accentColors and typeVariants, render with the app theme.
 */
@LightDarkModePreview
@Composable
fun RecreateTicketScreenPreview() {
    SlTheme {
        RecreateTicketScreen(
            uiState = UIState.Result("981283914"),
            tracker = getTracking(),
            onNavigateUp = {},
        )
    }
}
