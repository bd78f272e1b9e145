/*
 * Renders the purchases-and-receipts screen: an e-mail receipt settings panel on top, and below it
 * a list area whose content depends on which UIState variant arrives. State is hoisted. The caller
 * owns the MutableState holders for the e-mail text, the auto-send toggle, the snackbar flag and
 * the invalid-address dialog flag. The screen writes back into those holders and persists changes
 * through the storeEmail and storeAutoSendEmail callbacks. Text field events are routed through
 * helper functions that receive the same holders and callbacks. Result rows are produced by
 * resultItems inside a LazyColumn.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.orderhistory.models.OrderHistoryContentItem
import com.sl.slbiljetter.more.ui.orderhistory.models.SwitchItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.display
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors

/**
 * Separator placed between the switch's label and its on or off word when the switch's state
 * description is built.
 */
private const val speechPauseHack = ","

/**
 * Composes the whole screen from uiState and the caller's state holders. Everything that must
 * outlive the screen is written through the passed-in holders or callbacks. Only the snackbar
 * host, focus requester and error flag are remembered locally.
 */
@Composable
fun OrderHistoryScreen(
    uiState: UIState,
    email: MutableState<String>,
    autoSendEmail: MutableState<Boolean>,
    showSnackBar: MutableState<Boolean>,
    showBadAddressDialog: MutableState<Boolean>,
    storeEmail: (String) -> Unit,
    storeAutoSendEmail: (Boolean) -> Unit,
    isEmailOk: (String) -> Boolean,
    showButton: () -> Unit,
    onNavigateToReceipt: (String) -> Unit,
    onNavigateUp: () -> Unit
) {
    // Remembered so the snackbar host state survives recomposition; the LaunchedEffect below shows
    // its snackbar through this host.
    val scaffoldState = rememberScaffoldState()

    // Both strings are resolved during composition because stringResource is composable and cannot
    // be called from inside the LaunchedEffect coroutine.
    val emailSavedMsg = stringResource(id = R.string.email_address_saved)
    val okMsg = stringResource(id = R.string.ok)
    // Keyed on the flag's value, so the effect restarts whenever it changes. When it is true,
    // showSnackbar suspends until the snackbar is dismissed or its action is pressed, and then the
    // flag is reset. That reset restarts the effect with false, which does nothing, so a later
    // true shows the snackbar again.
    LaunchedEffect(showSnackBar.value) {
        if (showSnackBar.value) {
            scaffoldState.snackbarHostState.showSnackbar(message = emailSavedMsg, actionLabel = okMsg)
            showSnackBar.value = false
        }
    }

    // The dialog is composed only while the flag is true. Back press and outside taps are
    // disabled, so the OK button, which clears the flag, is the only way to close it.
    if (showBadAddressDialog.value)
        CommonDialog(
                dialogState = showBadAddressDialog, title = null, text = stringResource(id = R.string.invalid_email_address),
                confirmText = stringResource(id = R.string.ok), confirm = { showBadAddressDialog.value = false },
                properties = DialogProperties(
                        dismissOnBackPress = false, dismissOnClickOutside = false
                )
        )

    // Read once and reused for both the Scaffold and the inner column, so the two backgrounds
    // match.
    val backgroundColor = MaterialTheme.colors.background
    Scaffold(scaffoldState = scaffoldState, backgroundColor = backgroundColor, topBar = {
        DefaultAppBar(
                title = R.string.purchases_and_receipts,
                onNavigateUp = onNavigateUp
        )
    }) { paddingValues ->
        Column(
                Modifier
                    .background(backgroundColor)
                    .padding(paddingValues = paddingValues)
        ) {
            // Section heading, upper-cased at runtime from the string resource rather than stored
            // in upper case.
            Text(
                    text = stringResource(id = R.string.receipt_to_email).uppercase(),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2
            )
            // Panel holding the e-mail field, its error line, the optional save button and the
            // auto-send switch. Its bottom padding is zero because the switch row adds its own 8dp
            // vertical padding.
            Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.primary)
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp)
                        .fillMaxWidth()
            ) {

                // The FocusRequester is created once inside remembered state, so the same
                // requester stays attached to the field across recompositions.
                val emailAddressFocusRequester = remember { mutableStateOf(FocusRequester()) }
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current
                // Error flag local to this panel, starting as false. It is handed to
                // emailValueChanged and emailTrailingIcon, and its value drives both the field's
                // error colouring and the warning text below.
                val isError = remember { mutableStateOf(false) }
                // The remember keys on onValueChange and onFocusChanged rebuild those handlers
                // only when the holders or callbacks passed in change identity. The keyboard's
                // Done action goes through emailDone together with the keyboard controller and
                // focus manager.
                TextField(
                        value = email.value,
                        onValueChange = remember(email, isError, isEmailOk) { emailValueChanged(email, isEmailOk, isError) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged(onFocusChanged = remember(showButton) { emailFocusChanged(showButton) })
                            .focusRequester(emailAddressFocusRequester.value),
                        label = emailLabel(), placeholder = emailPlaceholder(),
                        trailingIcon = emailTrailingIcon(email, isError, storeEmail),
                        isError = isError.value,
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { emailDone(storeEmail, email, keyboardController, focusManager) }),
                        colors = TextFieldDefaults.textFieldColors(
                                textColor = MaterialTheme.textColors.primary,
                                backgroundColor = MaterialTheme.backgroundColors.primary,
                                cursorColor = MaterialTheme.interactionColors.cta,
                                focusedIndicatorColor = MaterialTheme.interactionColors.cta,
                                unfocusedIndicatorColor = MaterialTheme.interactionColors.secondary,
                                errorIndicatorColor = MaterialTheme.feedbackColors.errorPrimary,
                                placeholderColor = MaterialTheme.textColors.disabled
                        )
                )
                // Extra warning line under the field, composed only while isError is true, with a
                // 4dp gap above it.
                if (isError.value) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                            text = stringResource(id = R.string.invalid_email_address),
                            color = MaterialTheme.accentColors.warning
                    )
                }
                // Visibility comes from uiState rather than from local state, so the save button
                // appears or disappears only when the caller supplies a new uiState. Its click
                // passes the focus manager along with the e-mail holder to saveEmailClick.
                if (uiState.saveButtonVisible) {
                    val item = DefaultButtonItem(
                            stringResource = R.string.save_email_address,
                            colorScheme = ButtonColorScheme.CONFIRM,
                            onClick = { saveEmailClick(storeEmail, email, focusManager) }
                    )
                    DefaultButton(
                            buttonItem = item, modifier = Modifier
                                .padding(top = 8.dp)
                    )
                }

                // The switch row receives the caller's autoSendEmail holder itself. Toggling it
                // therefore changes the caller's state directly before storeAutoSendEmail is
                // called with the new value.
                PurchaseHistorySwitchItem(
                        item = SwitchItem(
                                text = stringResource(id = R.string.always_send_receipt), isChecked = autoSendEmail,
                                onSwitch = storeAutoSendEmail
                        )
                )
            }
            // Only Loading, Error and Result produce content; any other value leaves the area
            // below the settings panel empty.
            when (uiState) {
                is UIState.Loading -> {
                    // Loading fills the rest of the screen in the primary colour, with the spinner
                    // aligned to the top start.
                    Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colors.primary),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                    ) {
                        LoadingSpinner()
                    }
                }
                is UIState.Error -> {
                    // Error state centres a 49dp icon and a message. errorMsg is a string resource
                    // id, resolved here with stringResource.
                    Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                                painter = painterResource(id = R.drawable.ic_cloud_off_24px),
                                contentDescription = "",
                                modifier = Modifier.size(49.dp, 49.dp),
                                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
                        )
                        Spacer(Modifier.height(36.dp))
                        Text(
                                text = stringResource(id = uiState.errorMsg),
                                textAlign = TextAlign.Center,
                                color = MaterialTheme.colors.onPrimary,
                                style = MaterialTheme.typography.body1
                        )
                    }
                }
                is UIState.Result -> {
                    // resultItems runs as an extension on the LazyColumn scope and receives the
                    // navigation callback, so rows it adds can open a receipt.
                    LazyColumn(modifier = Modifier.background(MaterialTheme.colors.primary)) {
                        resultItems(uiState, onNavigateToReceipt)
                    }
                }
                else -> {

                }
            }
        }
    }
}

/**
 * Preview pinned to the Loading state with a sample address and no-op callbacks. The holders are
 * remembered so the preview composes the same way the real screen does.
 */
@LightDarkModePreview
@Composable
fun PurchaseHistoryPreview(
) {
    SlTheme {
        // isEmailOk always answers true here, so no input typed into the preview is treated as
        // invalid by the callback.
        OrderHistoryScreen(
                uiState = UIState.Loading(false), email = remember { mutableStateOf("user@mail.example") },
                autoSendEmail = remember { mutableStateOf(false) },
                showSnackBar = remember { mutableStateOf(false) }, showBadAddressDialog = remember { mutableStateOf(false) },
                storeEmail = { _ -> }, storeAutoSendEmail = {},
                isEmailOk = { true }, showButton = {}, onNavigateToReceipt = {}, onNavigateUp = {})
    }
}

/**
 * Wraps LoadingBar in a box painted with the theme background and centred within the box's own
 * size.
 */
@Composable
fun LoadingSpinner() {
    Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.background(MaterialTheme.colors.background),
    ) {
        LoadingBar()
    }
}

/**
 * Section heading row for the result list.
 */
@Composable
fun PurchaseHistoryHeaderItem(heading: String) {
    Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        // Shown upper-cased, while the content description is set to the lower-case form of the
        // heading, so accessibility services receive the heading in lower case rather than all
        // capitals.
        Text(
                text = heading.uppercase(), modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)
                    .semantics(mergeDescendants = false) {
                        contentDescription = heading.lowercase()
                    },
                color = MaterialTheme.colors.onSecondary, style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Full-width row that toggles a boolean held in the item and reports each change through
 * item.onSwitch.
 */
@Composable
fun PurchaseHistorySwitchItem(
        item: SwitchItem
) {
    // Remembered without keys, so the holder taken from the first composition keeps being used
    // while this row stays in composition.
    val isChecked = remember { item.isChecked }
    val on = stringResource(id = R.string.on)
    val off = stringResource(id = R.string.off)
    // The modifier is built first inside run and then handed to the Row through also. The whole
    // padded row is toggleable: a tap flips the holder and passes the new value to onSwitch, so
    // false becomes true and onSwitch(true) is called.
    Modifier.run {
        padding(start = 0.dp, end = 0.dp, top = 8.dp, bottom = 8.dp)
            .toggleable(
                    value = isChecked.value,
                    onValueChange = {
                        isChecked.value = !isChecked.value
                        item.onSwitch(isChecked.value)
                    }
            )
            .semantics(mergeDescendants = false) {
                // The state description is the item text, the separator and then the on or off
                // string, chosen from the current value at composition time.
                this.stateDescription = item.text + speechPauseHack +
                        (if (isChecked.value) on else off)
            }
            .fillMaxWidth()
    }.also {
        Row(
                modifier = it, horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the text and the Switch have their semantics cleared, so the row is exposed as
            // a single toggleable node carrying the combined description.
            Text(
                    modifier = Modifier
                        .weight(1f)
                        .clearAndSetSemantics { },
                    text = item.text,
                    color = MaterialTheme.colors.onSecondary, fontFamily = display
            )
            // onCheckedChange is null, so the Switch only displays the state; taps are handled by
            // the row's toggleable modifier.
            Switch(
                    checked = isChecked.value,
                    onCheckedChange = null,
                    modifier = Modifier.clearAndSetSemantics { },
                    colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.accentColors.interactionCta)
            )
        }
    }
}

/**
 * Receipt row showing up to four lines of text and a trailing arrow. Tapping it calls
 * onNavigateToReceipt with the item's orderId.
 */
@Composable
fun PurchaseHistoryReceiptLinkItem(
        item: OrderHistoryContentItem.ReceiptLinkItem,
        onNavigateToReceipt: (String) -> Unit
) {
    // Padding comes before clickable in the chain, so the 16dp by 8dp margin lies outside the
    // tappable area.
    Modifier
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .fillMaxWidth().clickable {
            onNavigateToReceipt(item.orderId)
        }
        .also {
            Row(
                    modifier = it, horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all remaining width, which keeps the arrow
                // column pushed to the end edge.
                Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Text(
                                text = item.heading, color = MaterialTheme.colors.onPrimary,
                                style = MaterialTheme.typography.h6
                        )
                    }
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Text(
                                text = item.label, color = MaterialTheme.colors.onSecondary,
                                style = MaterialTheme.typography.body2
                        )
                    }
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Text(
                                text = item.secondaryLabel, color = MaterialTheme.colors.onSecondary,
                                style = MaterialTheme.typography.body2
                        )
                    }
                    // The fourth text line is composed only when thirdLabel is non-null; otherwise
                    // the row shows three lines.
                    item.thirdLabel?.also { thirdLabel ->
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            Text(
                                    text = thirdLabel, color = MaterialTheme.colors.onSecondary,
                                    style = MaterialTheme.typography.body2
                            )
                        }
                    }
                }
                // Column sized to its content that holds the trailing arrow icon, tinted with the
                // background's content colour.
                Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = "",
                            tint = MaterialTheme.colors.onBackground
                    )
                }
            }
        }
}

/** The e-mail field's label. */
internal fun emailLabel(): @Composable () -> Unit = ComposableSingletons.OrderHistoryScreen.`lambda-1`

/** The e-mail field's placeholder. */
internal fun emailPlaceholder(): @Composable () -> Unit = ComposableSingletons.OrderHistoryScreen.`lambda-2`
