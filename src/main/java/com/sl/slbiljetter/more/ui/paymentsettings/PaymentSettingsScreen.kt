/*
 * Renders the payment method settings screen with Jetpack Compose, driven by a UIState and a
 * PaymentSettingsDialogState that the caller supplies. PaymentSettingsScreen sends one view event,
 * registers an activity-result launcher for the LaunchPaymentProvider contract and sets a local
 * dialog visibility flag from dialogState. It then shows either a loading spinner or a Swish row
 * above a LazyColumn that resultItems fills, receiving the launcher. A bottom-aligned footer
 * always shows the Swedbank Pay logo and text. The smaller composables draw single rows, and two
 * previews render the screen with and without Swish.
 */
package com.sl.slbiljetter.more.ui.paymentsettings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingItem
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingsDialogState
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

@Composable
fun PaymentSettingsScreen(
    uiState: UIState,
    onCardPurchaseResult: (result: CardPurchaseResult) -> Unit,
    navigateBack: () -> Unit,
    dialogState: PaymentSettingsDialogState,
    tracker: Tracking,
) {
    // LaunchedEffect with a constant key runs once when the screen enters composition, so this view
    // event is sent once per visit to the screen, not on each recomposition.
    LaunchedEffect(Unit) {
        tracker.onView(ViewEvent(path = "moreTab", viewId = "paymentSettings"))
    }
    // The launcher is remembered across recompositions. Every CardPurchaseResult from the contract
    // goes unchanged to onCardPurchaseResult, so the screen itself keeps no purchase state.
    val launcher = rememberLauncherForActivityResult(
        contract = LaunchPaymentProvider()
    ) { cardPurchaseResult: CardPurchaseResult ->
        onCardPurchaseResult(cardPurchaseResult)
    }
    // Dialog visibility follows the current dialog state
    val showDialog = remember { mutableStateOf(false) }
    // The flag is set during composition each time this runs. An AlertItem sets it to true and
    // composes the dialog with the same MutableState, so CommonDialog can read it. None sets it to
    // false and composes no dialog at all.
    when (dialogState) {
        is PaymentSettingsDialogState.AlertItem -> {
            showDialog.value = true
            ShowPaymentSettingsDialog(showDialog, dialogState)
        }

        is PaymentSettingsDialogState.None -> {
            showDialog.value = false
        }
    }
    Scaffold(
        topBar = {
            DefaultAppBar(
                title = R.string.payment_method,
                onNavigateUp = navigateBack,
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // This column fills the whole Box. The footer column declared after it is drawn on top
            // of it, pinned to the bottom center.
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Loading shows a 24 dp gap and then the spinner, and Result shows the Swish row
                // and the list. Any other UIState leaves this column empty, while the footer below
                // still renders.
                when (uiState) {
                    is UIState.Loading -> {
                        Spacer(modifier = Modifier.height(24.dp))
                        LoadingSpinner()
                    }

                    is UIState.Result -> {
                        // The Swish row sits outside the LazyColumn, so it stays in place when the
                        // card list scrolls.
                        SwishItem(uiState.hasSwish)
                        Spacer(modifier = Modifier.height(24.dp))
                        // The 100 dp bottom padding keeps the list's last rows clear of the area
                        // where the bottom-aligned footer is drawn.
                        LazyColumn(
                            modifier = Modifier
                                .padding(bottom = 100.dp),
                        ) {
                            resultItems(uiState, launcher)
                        }
                    }

                    else -> {}
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Color.Unspecified draws the logo in its own drawable colors. The null content
                // description leaves only the text below for screen readers.
                Icon(
                    painter = painterResource(id = R.drawable.swedbank_pay),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    tint = Color.Unspecified,
                )
                Text(
                    text = stringResource(R.string.we_are_using_swedbank_for_secure_payments_by_card),
                    color = MaterialTheme.colors.onSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * The visible text is uppercased, but the content description is set to the original string, so
 * screen readers hear the normal-case words rather than capitals.
 */
@Composable
fun TitleItem() {
    val text = stringResource(id = R.string.cards)
    Text(
        text = text.uppercase(),
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, bottom = 8.dp)
            .semantics { heading() }
            .clearAndSetSemantics { contentDescription = text },
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * mergeDescendants makes the whole row one accessibility node, so the Swish label and the
 * not-installed note are read together. The icon has no description of its own.
 */
@Composable
fun SwishItem(
    hasSwish: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(id = R.string.swish),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.subtitle1,
            )
            // Without Swish, an extra explanatory line appears and the icon takes the disabled
            // text color. With Swish, the icon keeps its own colors.
            if (!hasSwish) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = stringResource(id = R.string.swish_app_is_not_installed),
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
        // The weighted spacer takes all remaining width, which pushes the Swish icon to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            modifier = Modifier.padding(end = 16.dp),
            painter = painterResource(id = R.drawable.ic_swish),
            tint = if (hasSwish) Color.Unspecified else MaterialTheme.accentColors.textDisabled,
            contentDescription = null,
        )
    }
}

/**
 * The Box sets only a background and no size, so it wraps LoadingBar rather than filling the
 * screen.
 */
@Composable
fun LoadingSpinner() {
    Box(
        modifier = Modifier.background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        LoadingBar()
    }
}

/**
 * Only the Remove text is clickable, and it calls item.onDeleteClicked. Its spoken label is
 * replaced with the remove_card string instead of the visible word.
 */
@Composable
fun SavedCard(item: PaymentSettingItem.SavedCardItem) {
    // The string is read here because stringResource needs composable scope. The semantics lambda
    // below is not composable and cannot call it.
    val talkback = stringResource(id = R.string.remove_card)
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.primary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_more_tab_card),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp, end = 24.dp),
            tint = MaterialTheme.colors.onBackground,
        )
        Text(
            text = item.text,
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle1,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(text = stringResource(id = R.string.remove),
            modifier = Modifier
                .padding(16.dp)
                .clearAndSetSemantics { contentDescription = talkback }
                .clickable { item.onDeleteClicked.invoke() },
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle1)
    }
}

/**
 * The clickable modifier sits on the full-width Row, so a tap anywhere on the row, icon or text,
 * calls onClick.
 */
@Composable
fun AddCard(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_add_white_24dp),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp, end = 24.dp),
            tint = MaterialTheme.colors.onBackground,
        )
        Text(
            text = stringResource(id = R.string.add_new_payment_card),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

/**
 * Maps the AlertItem's title, message, button texts and click callbacks onto CommonDialog. It
 * shares the visibility MutableState that PaymentSettingsScreen created.
 */
@Composable
fun ShowPaymentSettingsDialog(
    dialogState: MutableState<Boolean>,
    alert: PaymentSettingsDialogState.AlertItem,
) {
    CommonDialog(
        dialogState = dialogState,
        title = alert.title,
        text = alert.message,
        confirmText = alert.confirmButtonText,
        confirm = alert.onConfirmClick,
        dismissText = alert.cancelButtonText,
        dismiss = alert.onCancelClick,
    )
}

/**
 * The preview uses a Result state with an empty item list and no dialog, so it shows the Swish row
 * as installed and the footer. The view event goes to a TrackingNoOp instance.
 */
@Composable
@LightDarkModePreview
fun PaymentSettingsScreenPreview() {
    SlTheme {
        PaymentSettingsScreen(
            uiState = UIState.Result(
                hasSwish = true,
                items = emptyList(),
            ),
            onCardPurchaseResult = {},
            navigateBack = {},
            dialogState = PaymentSettingsDialogState.None,
            tracker = TrackingNoOp(),
        )
    }
}

/**
 * Same as the preview above, but with hasSwish false, so the Swish row shows the not-installed
 * line and the disabled icon tint.
 */
@Composable
@LightDarkModePreview
fun PaymentSettingsScreenPreviewNoSwish() {
    SlTheme {
        PaymentSettingsScreen(
            uiState = UIState.Result(
                hasSwish = false,
                items = emptyList(),
            ),
            onCardPurchaseResult = {},
            navigateBack = {},
            dialogState = PaymentSettingsDialogState.None,
            tracker = TrackingNoOp(),
        )
    }
}
