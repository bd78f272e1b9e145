/*
 * Renders the order confirmation screen in Compose: a scrolling body driven by the order view
 * state, and a panel pinned to the bottom that offers or confirms the loss guarantee. On each
 * layout pass the bottom panel measures its own height and writes it into a state. The body uses
 * that state as a trailing spacer, so its last rows can scroll clear of the panel. Alerts and
 * permission requests are drawn on top from the caller's MutableState holders, and user actions go
 * back through lambdas. The smaller composables build the individual rows and share one button
 * wrapper.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultButton
import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitle
import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.NonCollapsableTopBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.PermissionsInfoDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.PermissionsQuery
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.PermissionsQueryContainer
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.getBackgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.getBorderColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.getFeedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.getIconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.getInteractionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.getTextColors
import com.sl.slbiljetter.tickets.R

import timber.log.Timber

/**
 * Placed between the reminder label and its on/off word in the state description, so a screen
 * reader hears them as two separated parts.
 */
private const val speechPauseHack = ","

/**
 * All inputs arrive as state holders or callbacks, so the screen recomposes whenever the caller
 * changes the order state, loss guarantee state, alert, reminder flags or permissions container.
 * Reminder taps go to onReminderSwitch rather than into reminderIsChecked, so the caller must
 * update reminderIsChecked for the switch to move.
 */
@Composable
fun ConfirmationScreen(
    alert: MutableState<ConfirmationViewModel.Alert?>,
    bearerType: BearerType,
    orderViewState: MutableState<OrderViewState>,
    lossGuaranteeViewState: State<LossGuaranteeState>,
    onBackPress: () -> Unit,
    onActivateLossGuaranteeClicked: () -> Unit,
    onShowReceiptClicked: () -> Unit,
    reminderEnabled: MutableState<Boolean>,
    reminderIsChecked: MutableState<Boolean>,
    onReminderSwitch: (Boolean) -> Unit,
    permissionsQueryContainer: MutableState<PermissionsQueryContainer?>,
    onContinueClicked: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Starting guess for the bottom panel height, used as the trailing spacer until the first
    // onGloballyPositioned call reports the real size.
    val lossGuaranteeHeight = remember { mutableStateOf(100.dp) }
    // Captured during composition because the positioning callback is not a composable scope, and
    // it needs density to turn the panel's pixel height into dp.
    val density = LocalDensity.current

    Scaffold(
        topBar = {
            NonCollapsableTopBar(
                title = stringResource(R.string.order_confirmation),
                navigationIconAction = onBackPress
            )
        },
        backgroundColor = MaterialTheme.getBackgroundColors().primary
    ) { paddingValues ->

        Box(modifier = Modifier.fillMaxSize()) {
            // The body fills the Box behind the bottom panel. Scaffold padding is applied before
            // verticalScroll, so the scrolling area starts below the top bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.getBackgroundColors().primary)
                    .padding(paddingValues)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only Loading and OrderCollected draw anything here. Any other state leaves the
                // body empty, while the bottom panel still renders according to its own state.
                when (val orderViewStateValue = orderViewState.value) {
                    is OrderViewState.Loading -> {
                        // While loading, the spinner replaces the whole body, so no info text,
                        // summary or receipt row is shown.
                        LoadingSpinner()
                    }

                    is OrderViewState.OrderCollected -> {
                        val value = orderViewStateValue.item

                        // The message is chosen from the order's flags and the bearer type;
                        // InfoText decides which one wins.
                        InfoText(
                            bearerType = bearerType,
                            isFixedDatesTicket = value.isFixedDatesTicket,
                            isWaabTicket = value.isWaabTicket
                        )

                        ListTitle(
                            YourPurchaseListTitleItem()
                        )

                        // Draws as a single accessibility node with its own spoken summary, so its
                        // children are not read one by one.
                        OrderSummary(value)

                        Divider(
                            color = MaterialTheme.getBorderColors().primary,
                            thickness = 0.5.dp,
                            startIndent = 0.dp
                        )

                        // Opening the receipt is left entirely to the caller through
                        // onShowReceiptClicked.
                        ReceiptLink(onShowReceiptClicked)

                        Divider(
                            color = MaterialTheme.getBorderColors().primary,
                            thickness = 0.5.dp,
                            startIndent = 0.dp
                        )

                        // The reminder row needs both the feature flag and a known product code
                        // type. With the flag on but no type, only an error is logged, and the
                        // divider below still appears.
                        if (reminderEnabled.value) {
                            if (value.productCodeType != null) {
                                ExpiryReminder(reminderIsChecked, onReminderSwitch)
                            } else {
                                Timber.e("Notifications: Could not infer product code type from: ${orderViewStateValue.item.productCodeType}")
                            }
                            Divider(
                                color = MaterialTheme.getBorderColors().primary,
                                thickness = 0.5.dp,
                                startIndent = 0.dp
                            )
                        }
                        // Height equals the last measured bottom panel height. For example, a 180
                        // dp panel leaves 180 dp of empty scroll space after the last row, so that
                        // row is not hidden behind the panel.
                        Spacer(
                            modifier = Modifier.height(
                                lossGuaranteeHeight.value
                            )
                        )
                    }

                    else -> {
                    }
                }
            }

            // Declared after the body in the same Box, so it is drawn on top of it and aligned to
            // the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { coordinates ->
                        // Reserve room below the scrolling content for this bottom panel
                        lossGuaranteeHeight.value = with(density) { coordinates.size.height.toDp() }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // NOT_ACTIVE offers activation or a way to skip it, and ACTIVE shows a status row
                // with a done button. Both paths can end in onContinueClicked.
                when(lossGuaranteeViewState.value) {
                    LossGuaranteeState.NOT_ACTIVE -> {
                        LossGuaranteeNotActive(
                            bearerType = bearerType,
                            onActivateLossGuaranteeClicked = onActivateLossGuaranteeClicked,
                            onContinueClicked = onContinueClicked
                        )
                    }
                    LossGuaranteeState.ACTIVE -> {
                        LossGuaranteeActive(
                            onContinueClicked = onContinueClicked
                        )
                    }
                    else -> { /* Nothing is shown for other states */ }
                }
            }
        }

        // Read on each composition. A non-null alert shows a dialog whose buttons hide it locally
        // and then run the alert's own callbacks. Nothing here writes back to alert.
        val alertValue = alert.value
        if (alertValue != null) {
            // Local visibility flag, remembered only while this branch stays in composition.
            val showAlert = remember { mutableStateOf(true) }
            // The cancel button and its handler appear only when the alert carries a dismiss
            // action. The OK button is always shown, and its confirm action is optional.
            CommonDialog(
                dialogState = showAlert,
                title = "",
                text = stringResource(alertValue.messageResource),
                dismissText = if (alertValue.dismiss != null) stringResource(R.string.cancel) else null,
                dismiss = if (alertValue.dismiss != null) {
                    {
                        // The dialog is hidden first and the dismiss callback runs second, so it
                        // closes whatever the callback does.
                        showAlert.value = false
                        alertValue.dismiss?.invoke()
                    }
                } else null,
                confirmText = stringResource(R.string.ok),
                confirm = {
                    showAlert.value = false
                    alertValue.confirm?.invoke()
                }
            )
        }

        // Visibility flag handed to PermissionsInfoDialog, which can hide the dialog through this
        // shared state.
        val permissionsInfoShown = remember { mutableStateOf(false) }
        // The container's subtype picks the permission UI. Info data forces the info dialog
        // visible, a challenge runs the permission query with the container's callbacks, and
        // anything else, null included, resets the info flag to hidden.
        when (val permissionsQueryContainerValue = permissionsQueryContainer.value) {
            is PermissionsQueryContainer.PermissionsQueryInfoData -> {
                permissionsInfoShown.value = true
                PermissionsInfoDialog(permissionsQueryContainerValue, permissionsInfoShown)
            }

            is PermissionsQueryContainer.PermissionsQueryChallenge -> {
                PermissionsQuery(
                    permissions = permissionsQueryContainerValue.permissions,
                    userDeclinedTwice = permissionsQueryContainerValue.userDeclinedTwice,
                    launchOverride = permissionsQueryContainerValue.launchOverride,
                    result = permissionsQueryContainerValue.onResult
                )
            }

            else -> {
                permissionsInfoShown.value = false
            }
        }
    }
}

/**
 * Precedence rules: a fixed-dates ticket wins over everything, then the activation hint when
 * isWaabTicket is set, then the bearer type. For example, an order that is both fixed-dates and
 * isWaabTicket shows the fixed-dates message.
 */
@Composable
fun InfoText(
    bearerType: BearerType,
    isFixedDatesTicket: Boolean,
    isWaabTicket: Boolean
) {
    Text(
        text = stringResource(
            id = if (isFixedDatesTicket) {
                R.string.your_purchase_is_complete_fixed_dates
            } else {
                if (isWaabTicket) {
                    R.string.you_shall_activate
                } else {
                    // This when has no else branch, so adding a BearerType value forces a new case
                    // to be added here.
                    when (bearerType) {
                        BearerType.SLAPP -> R.string.your_purchase_is_complete_app_info
                        BearerType.SLCARD -> R.string.your_purchase_is_complete_sl_card
                    }
                }
            }
        ),
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.getTextColors().secondary,
        style = MaterialTheme.typography.body1
    )

}

/**
 * The Box wraps its content, so the primaryVariant background covers only the loading bar's own
 * size.
 */
@Composable
fun LoadingSpinner() {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.primaryVariant),
        contentAlignment = Alignment.Center
    ) {
        LoadingBar()
    }
}

/**
 * Builds one spoken description for the whole row and clears the children's semantics, so a screen
 * reader announces the purchased item as a single element.
 */
@Composable
fun OrderSummary(
    item: PurchasedItem
) {
    // Joins heading, sub-heading, info and formatted price with ", ", preferring the
    // content-description variants when they exist. A missing info still leaves its separators, so
    // the result can read as "heading, sub, , price".
    val talkback = StringBuilder().run {
        append(item.heading)
        append(", ")
        append(item.subHeadingContentDescription ?: item.subHeading)
        append(", ")
        append(item.infoContentDescription ?: item.info ?: "")
        append(", ")
        append(stringResource(R.string.x_kr, item.price))
        toString()
    }
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clearAndSetSemantics {
                contentDescription = talkback
            }
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 0.9 weight lets the text column shrink to make room, while the price text keeps its
        // natural width at the end of the row.
        Column(
            modifier = Modifier.weight(0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.heading,
                color = MaterialTheme.getTextColors().primary,
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = item.subHeading,
                color = MaterialTheme.getTextColors().secondary,
                style = MaterialTheme.typography.body2
            )
            // The info line is drawn only when present; the spoken text above already handles the
            // null case on its own.
            if (item.info != null) {
                Text(
                    text = item.info,
                    color = MaterialTheme.getTextColors().secondary,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        Text(
            text = stringResource(R.string.x_kr, item.price),
            color = MaterialTheme.getTextColors().secondary,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Padding comes before clickable, so the touch area and ripple exclude the outer 16 dp margin.
 */
@Composable
fun ReceiptLink(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(
                MaterialTheme.getBackgroundColors().primary
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left undescribed because the text that follows already names the action.
        Icon(
            painterResource(id = R.drawable.ic_new_reciept),
            contentDescription = null, // semantic in the next text item.
            tint = MaterialTheme.getIconColors().primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.show_receipt),
            color = MaterialTheme.getTextColors().primary,
            style = MaterialTheme.typography.subtitle1
        )
        // Weighted spacer takes the leftover width, which pushes the arrow icon to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.getIconColors().secondary
        )
    }
}

/**
 * Input is handled by the row through toggleable, which passes the requested new value to
 * onReminderSwitch. The Switch only mirrors reminderIsChecked.
 */
@Composable
fun ExpiryReminder(
    reminderIsChecked: MutableState<Boolean>,
    onReminderSwitch: (Boolean) -> Unit
) {
    val on = stringResource(R.string.on)
    val off = stringResource(R.string.off)
    val talkback = stringResource(R.string.get_notification_on_ticket_expiry)
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .toggleable(
                value = reminderIsChecked.value,
                onValueChange = { onReminderSwitch(it) }
            )
            .semantics(mergeDescendants = false) {
                // Recomputed on each recomposition from reminderIsChecked, giving the notification
                // text, a comma, then the localized on or off word.
                stateDescription = talkback + speechPauseHack + if (reminderIsChecked.value) on else off
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(id = R.drawable.ic_tiny_bell_24_24),
            contentDescription = null,
            tint = MaterialTheme.getIconColors().primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.remind_me),
                color = MaterialTheme.getTextColors().primary,
                style = MaterialTheme.typography.subtitle1
            )
            // Visible text uses the same string resource as the spoken label above.
            Text(
                text = stringResource(R.string.get_notification_on_ticket_expiry),
                color = MaterialTheme.getTextColors().secondary,
                style = MaterialTheme.typography.body2
            )
        }
        Spacer(Modifier.width(8.dp))
        // With onCheckedChange set to null and its semantics cleared, the switch takes no taps and
        // is not announced on its own. This avoids announcing the same state twice alongside the
        // row.
        Switch(
            checked = reminderIsChecked.value,
            onCheckedChange = null,
            modifier = Modifier.clearAndSetSemantics { },
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.getInteractionColors().primary
            )
        )
    }
}

/**
 * Asks whether to activate, with the explanation worded for a phone or a travel card depending on
 * the bearer type. It then offers an activate button and a "not now" button.
 */
@Composable
fun LossGuaranteeNotActive(
    bearerType: BearerType,
    onActivateLossGuaranteeClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = 16.dp
            )
            .background(MaterialTheme.getBackgroundColors().primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.activate_replacement_guarantee_question),
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                ),
            color = MaterialTheme.getTextColors().primary,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = when(bearerType) {
                BearerType.SLAPP -> stringResource(R.string.register_your_phone)
                BearerType.SLCARD -> stringResource(R.string.register_your_travel_card)
            },
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                ),
            color = MaterialTheme.getTextColors().secondary,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The confirm-styled button starts activation. The deny-styled button below reuses
        // onContinueClicked, so skipping activation continues the flow in the same way as
        // finishing.
        ConfirmationScreenButton(
            onActivateLossGuaranteeClicked,
            R.string.activate_loss_guarantee,
            ButtonColorScheme.CONFIRM
        )
        Spacer(modifier = Modifier.height(8.dp))
        ConfirmationScreenButton(onContinueClicked, R.string.not_now, ButtonColorScheme.DENY)
        Spacer(Modifier.padding(bottom = 16.dp))
    }
}

/**
 * Shows an active status row above a single done button, which also leads to onContinueClicked.
 */
@Composable
fun LossGuaranteeActive(
    onContinueClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.getBackgroundColors().primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // mergeDescendants groups the icon and both texts into one node. Since the icon has no
        // description, only the title and the status word are spoken together.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .semantics(mergeDescendants = true) { }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(10.dp))
            Icon(
                painterResource(id = R.drawable.ic_more_tab_lost_guarantee),
                contentDescription = null,
                tint = MaterialTheme.getIconColors().primary
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.loss_guarantee),
                color = MaterialTheme.getTextColors().primary,
                style = MaterialTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.active),
                color = MaterialTheme.getFeedbackColors().successPrimary,
                style = MaterialTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.width(12.dp))
        }

        ConfirmationScreenButton(onContinueClicked, R.string.done, ButtonColorScheme.CONFIRM)
        Spacer(Modifier.padding(bottom = 16.dp))
    }
}

/**
 * Centers a DefaultButton with 16 dp side margins. textResource is handed on as the item's
 * stringResource, so it should be a string resource id.
 */
@Composable
fun ConfirmationScreenButton(
    onClick: () -> Unit,
    textResource: Int,
    colorScheme: ButtonColorScheme
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        DefaultButton(
            buttonItem = DefaultButtonItem(
                stringResource = textResource,
                colorScheme = colorScheme,
                onClick = onClick,
            )
        )
    }
}

@Preview
@Composable
fun ConfirmationScreenPreview() {
    SlTheme {
    }
}
