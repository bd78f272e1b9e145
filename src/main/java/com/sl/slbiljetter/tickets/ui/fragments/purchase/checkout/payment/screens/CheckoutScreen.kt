/*
 * Draws the ticket checkout screen in Jetpack Compose. CheckoutScreen collects a UiState flow and
 * a dialog state, shows a top bar with a back action, and in the DONE state lays out the given
 * CheckoutItem list in a LazyColumn. CheckoutListItem picks a composable for each item by its
 * subtype. The chosen payment method and the chosen card reference are shared through two
 * StateFlows that every list item collects on its own. Taps only report changes through the
 * callbacks, so the screen changes only when the caller writes the new values back into those
 * flows. The previews at the end pass fixed lists, fixed flows and no-op callbacks.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi

import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialogState
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.ShowCommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.TopBarWithActions
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.IconTint
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.LeftAction
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.TopBarItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.CheckoutViewModel.UiState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.CheckoutTicket
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.ContinueButtonAndFooter
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.PaymentMethodSelector
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.SavedCardButton
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.SavedCardsSection
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.SwishSection
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.TravelCardIndicator
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.CheckoutItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Composable that represents a screen in which the user can checkout and pay for their tickets
 *
 * @param itemsList The list of items to display in the screen.
 * @param selectedPaymentMethodFlow The currently selected payment selection state.
 * @param onPaymentSelectionStateChange Callback to be called when the user selects a different payment method.
 * @param selectedCardFlow The reference of the currently selected card.
 * @param onSelectedCardReferenceChange Callback to be called when the user selects a different card.
 * @param uiStateFlow The UI state associated with the screen.
 * @param navigateBack Called when the back button in the toolbar is pressed.
 * @param commonDialogState The current state of any dialogs.
 */
@ExperimentalMotionApi
@Composable
fun CheckoutScreen(
    itemsList: List<CheckoutItem>,
    selectedPaymentMethodFlow: StateFlow<PaymentSelectionState>,
    onPaymentSelectionStateChange: (PaymentSelectionState) -> Unit,
    selectedCardFlow: StateFlow<String>,
    onSelectedCardReferenceChange: (String) -> Unit,
    uiStateFlow: StateFlow<UiState>,
    navigateBack: () -> Unit,
    commonDialogState: MutableState<CommonDialogState>,
) {
    // collectAsState recomposes the whole screen whenever the flow emits, and this value picks the
    // Scaffold content further down.
    val uiState by uiStateFlow.collectAsState()

    // remember keeps the flag across recompositions. It is handed to ShowCommonDialog as the same
    // MutableState holder that this screen writes to.
    val isDialogShown = remember { mutableStateOf(false) }

    // Show any dialogs that the client wants to show
    when (val dialogState = commonDialogState.value) {
        is CommonDialogState.ButtonDialog -> {
            // This assignment runs on every recomposition while the state is a ButtonDialog. The
            // flag can therefore only stay false once the caller sets commonDialogState back to
            // None.
            isDialogShown.value = true
            ShowCommonDialog(isDialogShown, dialogState)
        }
        is CommonDialogState.None -> {
            // For None no dialog composable is emitted, and the flag is cleared so that it
            // matches.
            isDialogShown.value = false
        }
    }

    // The night bits of uiMode are masked with UI_MODE_NIGHT_MASK (0x30) and compared with
    // UI_MODE_NIGHT_NO (0x10). For example, uiMode 0x21 (night yes plus normal type) masks to
    // 0x20, which gives false. If resources or configuration is null, the left side is null, so
    // the result is false and the dark treatment is used. An undefined night mode also gives
    // false.
    val isLightMode =
        LocalContext.current.resources?.configuration
            ?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_NO

    // The top bar and the Scaffold share the secondary background so they read as one surface. The
    // back icon's content description joins the title and the go-back string with a comma, so a
    // screen reader announces both.
    Scaffold(
        topBar = {
            TopBarWithActions(
                TopBarItem(
                    titleStringResource = R.string.pay,
                    leftAction =
                        LeftAction(
                            iconResource = R.drawable.ic_arrow_left,
                            tint = IconTint.LIGHT,
                            contentDescription =
                                stringResource(id = R.string.pay) +
                                    ", ${stringResource(R.string.go_back)}",
                            onPressed = navigateBack,
                        ),
                ),
                backgroundColor = MaterialTheme.backgroundColors.secondary,
            )
        },
        backgroundColor = MaterialTheme.backgroundColors.secondary,
    ) { padding ->

        when (uiState) {
            // The Scaffold's inner padding is applied in every branch so that content is never
            // drawn under the top bar.
            UiState.LOADING -> LoadingBar(Modifier.fillMaxSize().padding(padding))
            // Only DONE shows the list. The two selection flows are passed down as flows rather
            // than values, so each row collects them itself and recomposes on its own.
            UiState.DONE -> {
                // items() is given no key, so rows are identified by their position in itemsList.
                // Reordering the list therefore reuses composition state by index.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    content = {
                        items(itemsList) { item ->
                            CheckoutListItem(
                                item = item,
                                onPaymentSelectionStateChange = onPaymentSelectionStateChange,
                                selectedCardFlow = selectedCardFlow,
                                onCardReferenceSelected = onSelectedCardReferenceChange,
                                paymentSelectionState = selectedPaymentMethodFlow,
                                isLightMode = isLightMode,
                            )
                        }
                    },
                )
            }
            // ERROR and any other state leave the content area empty. The top bar and its back
            // action are still shown.
            UiState.ERROR -> {
            }
            else -> {
            }
        }
    }
}

/** Shows the content for a specific checkout item. */
@Composable
fun CheckoutListItem(
    item: CheckoutItem,
    onPaymentSelectionStateChange: (PaymentSelectionState) -> Unit,
    selectedCardFlow: StateFlow<String>,
    onCardReferenceSelected: (String) -> Unit,
    paymentSelectionState: StateFlow<PaymentSelectionState>,
    isLightMode: Boolean,
) {
    // Each row collects both flows itself. A change to the payment method or to the card reference
    // recomposes every visible row that reads the value.
    val paymentSelectionStateValue by paymentSelectionState.collectAsState()
    val selectedCardValue by selectedCardFlow.collectAsState()

    // Any CheckoutItem subtype not listed here falls to the empty else branch and takes up no
    // space in the column.
    when (item) {
        is CheckoutItem.Header -> {
            // The secondary background is passed explicitly, overriding Header's primary default
            // so the header matches the Scaffold.
            Header(
                stringResource(item.headerTextRes),
                backgroundColor = MaterialTheme.backgroundColors.secondary,
            )
        }
        is CheckoutItem.ContinueButton -> {
            // The button gets the collected payment state, so it recomposes whenever the chosen
            // method changes.
            ContinueButtonAndFooter(
                selectedPaymentMethod = paymentSelectionStateValue,
                action = item.action,
            )
        }
        is CheckoutItem.SavedCard -> {
            // A card counts as selected when its reference string equals the collected one. For
            // example, with "123" selected, the card with reference "123" is selected and the one
            // with "234" is not. An empty selection matches no card unless a card's own reference
            // is empty.
            val isSelected = item.cardReference == selectedCardValue
            // The tap fires two callbacks in order. It first reports the card reference, then a
            // Card payment state that carries the same reference, so the caller can keep both
            // flows consistent.
            SavedCardButton(
                isCardSelected = isSelected,
                cardNumber = item.cardNumber,
                action = {
                    onCardReferenceSelected.invoke(item.cardReference)
                    onPaymentSelectionStateChange.invoke(
                        PaymentSelectionState.Card(
                            item.cardReference,
                        ),
                    )
                },
            )
        }
        is CheckoutItem.TravelCardIndicator -> {
            // All values come straight from the item, and nothing here depends on the selection
            // flows.
            TravelCardIndicator(
                headerTitleResIds = item.labelResources,
                subLabel = item.subLabelResource,
                fareTypeColor = item.fareTypeColor,
                price = item.price,
            )
        }
        is CheckoutItem.CheckoutTicket -> {
            // hasOnlyOneTypeOfTickets is the negation of includesNormalAndReducedTickets, so false
            // there gives true here. elevate follows isLightMode, so the ticket is drawn without
            // elevation in dark mode.
            CheckoutTicket(
                fareTypeColor = item.fareTypeColor,
                headerIconRes = item.headerIconRes,
                headerTitleResIds = item.headerTitleResIds,
                upperHeadingRes = item.bodyUpperHeadingRes,
                upperInfoRes = item.bodyUpperInfoRes,
                upperInfoText = item.bodyUpperInfoText,
                bodyBottomInfoText = item.bodyBottomInfoText,
                bodyBottomHeaderRes = item.bodyBottomHeaderRes,
                ticketTotalPrice = item.ticketTotalPrice,
                multipleTravellers = item.multipleTravellers,
                hasOnlyOneTypeOfTickets = !item.includesNormalAndReducedTickets,
                elevate = isLightMode,
                isLightMode = isLightMode,
            )
        }
        is CheckoutItem.PaymentMethodSelector -> {
            // The selector reports changes through the callback stored on the item itself, not
            // through the screen-level onPaymentSelectionStateChange. Its displayed state comes
            // from the flows collected above, not from the flows the item also carries.
            PaymentMethodSelector(
                paymentSelectionState = paymentSelectionStateValue,
                onPaymentSelectionStateChanged = item.onPaymentSelectionStateChange,
                selectedCard = selectedCardValue,
            )
        }
        is CheckoutItem.SavedCardsSection -> {
            // The section is visible for NoSpecificCard and for any Card state, whatever its
            // reference, and hidden for every other state. For example, Card("123") shows it and
            // Swish hides it. Visibility is passed in rather than leaving the row out, so the
            // section still occupies a list slot when hidden.
            SavedCardsSection(
                isVisible =
                    paymentSelectionStateValue == PaymentSelectionState.NoSpecificCard ||
                        paymentSelectionStateValue is PaymentSelectionState.Card,
                headerTextRes = item.headerTextRes,
                savedCards = item.savedCardItems,
                onPaymentSelectionStateChange = onPaymentSelectionStateChange,
                selectedCardReference = selectedCardValue,
                isLightMode = isLightMode,
                onSelectedCardReferenceChange = onCardReferenceSelected,
            )
        }
        is CheckoutItem.SwishSection -> {
            // The section is visible only when the collected state equals Swish. Its installed and
            // operational flags come from this item, not from the isSwishInstalled value given to
            // PaymentMethodSelector, so the two items can disagree.
            SwishSection(
                isVisible = paymentSelectionStateValue == PaymentSelectionState.Swish,
                isInstalled = item.isSwishInstalled,
                isOperational = item.isSwishOperational,
            )
        }
        else -> {
        }
    }
}

/**
 * Draws a one-line section title across the full width. Background is applied before padding, so
 * the colour also fills the 16 dp inset. The text is shown uppercased but its content description
 * keeps the original casing. For example, "Choose payment method" displays as "CHOOSE PAYMENT
 * METHOD" while a screen reader gets the mixed-case string. Text that is too long ends in an
 * ellipsis instead of wrapping.
 */
@Composable
fun Header(
    text: String,
    backgroundColor: Color = MaterialTheme.backgroundColors.primary,
) {
    // The semantics contentDescription is applied to the Text node, so accessibility services use
    // the untransformed text rather than the uppercased display string.
    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(16.dp)
                .semantics { contentDescription = text },
        text = text.uppercase(),
        color = MaterialTheme.textColors.secondary,
        style = MaterialTheme.typography.body2,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Previews Swish as the chosen method with a ticket, the selector, two saved cards, a Swish
 * section and the continue button. The saved cards section stays hidden because the state is
 * Swish.
 */
@ExperimentalMotionApi
@Preview
@Composable
private fun CheckoutScreenPreviewSwish() {
    // StateFlow is covariant in its type, so a flow typed by this one state value can be passed
    // where StateFlow<PaymentSelectionState> is expected. The callbacks passed below are no-ops,
    // so taps in the preview never change this flow.
    val paymentSelectionFlow = MutableStateFlow(PaymentSelectionState.Swish)
    // An empty reference means no saved card row is shown as selected.
    val cardSelectedFlow = MutableStateFlow("")
    // The list order is the column order on screen: ticket, header, selector, saved cards, Swish
    // section, then the button.
    val itemList =
        listOf(
            CheckoutItem.CheckoutTicket(
                fareTypeColor = FareTypeColor.RED,
                headerIconRes = R.drawable.ic_sl_logo,
                headerTitleResIds = listOf(R.string.single_ticket),
                bodyUpperHeadingRes = R.string.price_group,
                bodyUpperInfoRes = R.string.adult,
                bodyUpperInfoText = stringResource(R.string.adult),
                bodyBottomHeaderRes = R.string.amount,
                bodyBottomInfoText = emptyList(),
                ticketTotalPrice = 39,
                multipleTravellers = false,
                includesNormalAndReducedTickets = false,
            ),
            CheckoutItem.Header(headerTextRes = R.string.choose_payment_method),
            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionFlow,
                onPaymentSelectionStateChange = {},
                selectedCardReferenceFlow = cardSelectedFlow,
                isSwishInstalled = true,
            ),
            CheckoutItem.SavedCardsSection(
                headerTextRes = R.string.saved_cards,
                savedCardItems =
                    listOf(
                        CheckoutItem.SavedCard(cardNumber = "1234", cardReference = "123"),
                        CheckoutItem.SavedCard(cardNumber = "2345", cardReference = "234"),
                    ),
            ),
            CheckoutItem.SwishSection(true, true),
            CheckoutItem.ContinueButton(action = {}),
        )

    // SlTheme wraps the screen so that the MaterialTheme colour extensions used inside resolve to
    // the app theme.
    SlTheme {
        CheckoutScreen(
            itemsList = itemList,
            selectedPaymentMethodFlow = paymentSelectionFlow,
            selectedCardFlow = cardSelectedFlow,
            onPaymentSelectionStateChange = {},
            onSelectedCardReferenceChange = {},
            uiStateFlow = MutableStateFlow(UiState.DONE),
            navigateBack = {},
            commonDialogState = mutableStateOf(CommonDialogState.None),
        )
    }
}

@ExperimentalMotionApi
@Preview
@Composable
private fun CheckoutScreenPreviewSwishNotInstalled() {
    // Same layout as the Swish preview, but the selector is told Swish is not installed and the
    // Swish section gets different flags.
    val paymentSelectionFlow = MutableStateFlow(PaymentSelectionState.Swish)
    val cardSelectedFlow = MutableStateFlow("")
    val itemList =
        listOf(
            CheckoutItem.CheckoutTicket(
                fareTypeColor = FareTypeColor.RED,
                headerIconRes = R.drawable.ic_sl_logo,
                headerTitleResIds = listOf(R.string.single_ticket),
                bodyUpperHeadingRes = R.string.price_group,
                bodyUpperInfoRes = R.string.adult,
                bodyUpperInfoText = stringResource(R.string.adult),
                bodyBottomHeaderRes = R.string.amount,
                bodyBottomInfoText = emptyList(),
                ticketTotalPrice = 39,
                multipleTravellers = false,
                includesNormalAndReducedTickets = false,
            ),
            CheckoutItem.Header(headerTextRes = R.string.choose_payment_method),
            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionFlow,
                onPaymentSelectionStateChange = {},
                selectedCardReferenceFlow = cardSelectedFlow,
                isSwishInstalled = false,
            ),
            CheckoutItem.SavedCardsSection(
                headerTextRes = R.string.saved_cards,
                savedCardItems =
                    listOf(
                        CheckoutItem.SavedCard(cardNumber = "1234", cardReference = "123"),
                        CheckoutItem.SavedCard(cardNumber = "2345", cardReference = "234"),
                    ),
            ),
            CheckoutItem.SwishSection(true, false),
            CheckoutItem.ContinueButton(action = {}),
        )

    SlTheme {
        CheckoutScreen(
            itemsList = itemList,
            selectedPaymentMethodFlow = paymentSelectionFlow,
            selectedCardFlow = cardSelectedFlow,
            onPaymentSelectionStateChange = {},
            onSelectedCardReferenceChange = {},
            uiStateFlow = MutableStateFlow(UiState.DONE),
            navigateBack = {},
            commonDialogState = mutableStateOf(CommonDialogState.None),
        )
    }
}

@ExperimentalMotionApi
@Preview
@Composable
private fun CheckoutScreenPreviewSwishNotOperational() {
    // Same layout as the Swish preview, with only the first constructor argument of the Swish
    // section changed.
    val paymentSelectionFlow = MutableStateFlow(PaymentSelectionState.Swish)
    val cardSelectedFlow = MutableStateFlow("")
    val itemList =
        listOf(
            CheckoutItem.CheckoutTicket(
                fareTypeColor = FareTypeColor.RED,
                headerIconRes = R.drawable.ic_sl_logo,
                headerTitleResIds = listOf(R.string.single_ticket),
                bodyUpperHeadingRes = R.string.price_group,
                bodyUpperInfoRes = R.string.adult,
                bodyUpperInfoText = stringResource(R.string.adult),
                bodyBottomHeaderRes = R.string.amount,
                bodyBottomInfoText = emptyList(),
                ticketTotalPrice = 39,
                multipleTravellers = false,
                includesNormalAndReducedTickets = false,
            ),
            CheckoutItem.Header(headerTextRes = R.string.choose_payment_method),
            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionFlow,
                onPaymentSelectionStateChange = {},
                selectedCardReferenceFlow = cardSelectedFlow,
                isSwishInstalled = true,
            ),
            CheckoutItem.SavedCardsSection(
                headerTextRes = R.string.saved_cards,
                savedCardItems =
                    listOf(
                        CheckoutItem.SavedCard(cardNumber = "1234", cardReference = "123"),
                        CheckoutItem.SavedCard(cardNumber = "2345", cardReference = "234"),
                    ),
            ),
            CheckoutItem.SwishSection(false, true),
            CheckoutItem.ContinueButton(action = {}),
        )

    SlTheme {
        CheckoutScreen(
            itemsList = itemList,
            selectedPaymentMethodFlow = paymentSelectionFlow,
            selectedCardFlow = cardSelectedFlow,
            onPaymentSelectionStateChange = {},
            onSelectedCardReferenceChange = {},
            uiStateFlow = MutableStateFlow(UiState.DONE),
            navigateBack = {},
            commonDialogState = mutableStateOf(CommonDialogState.None),
        )
    }
}

@ExperimentalMotionApi
@Preview
@Composable
private fun CheckoutScreenPreviewCard() {
    // The payment state Card("123") and the reference flow "123" agree. The saved cards section is
    // therefore visible with its first card selected. This list has no Swish section item.
    val paymentSelectionFlow = MutableStateFlow(PaymentSelectionState.Card("123"))
    val cardSelectedFlow = MutableStateFlow("123")
    val itemList =
        listOf(
            CheckoutItem.CheckoutTicket(
                fareTypeColor = FareTypeColor.RED,
                headerIconRes = R.drawable.ic_sl_logo,
                headerTitleResIds = listOf(R.string.single_ticket),
                bodyUpperHeadingRes = R.string.price_group,
                bodyUpperInfoRes = R.string.adult,
                bodyUpperInfoText = stringResource(R.string.adult),
                bodyBottomHeaderRes = R.string.amount,
                bodyBottomInfoText = emptyList(),
                ticketTotalPrice = 39,
                multipleTravellers = false,
                includesNormalAndReducedTickets = false,
            ),
            CheckoutItem.Header(headerTextRes = R.string.choose_payment_method),
            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionFlow,
                onPaymentSelectionStateChange = {},
                selectedCardReferenceFlow = cardSelectedFlow,
                isSwishInstalled = true,
            ),
            CheckoutItem.SavedCardsSection(
                headerTextRes = R.string.saved_cards,
                savedCardItems =
                    listOf(
                        CheckoutItem.SavedCard(cardNumber = "1234", cardReference = "123"),
                        CheckoutItem.SavedCard(cardNumber = "2345", cardReference = "234"),
                    ),
            ),
            CheckoutItem.ContinueButton(action = {}),
        )
    SlTheme {
        CheckoutScreen(
            itemsList = itemList,
            selectedPaymentMethodFlow = paymentSelectionFlow,
            selectedCardFlow = cardSelectedFlow,
            onPaymentSelectionStateChange = {},
            onSelectedCardReferenceChange = {},
            uiStateFlow = MutableStateFlow(UiState.DONE),
            navigateBack = {},
            commonDialogState = mutableStateOf(CommonDialogState.None),
        )
    }
}

@ExperimentalMotionApi
@Preview
@Composable
private fun CheckoutScreenPreviewNoSpecificCard() {
    // NoSpecificCard shows the saved cards section, but with an empty reference none of its cards
    // is marked selected.
    val paymentSelectionFlow = MutableStateFlow(PaymentSelectionState.NoSpecificCard)
    val cardSelectedFlow = MutableStateFlow("")
    val itemList =
        listOf(
            CheckoutItem.CheckoutTicket(
                fareTypeColor = FareTypeColor.RED,
                headerIconRes = R.drawable.ic_sl_logo,
                headerTitleResIds = listOf(R.string.single_ticket),
                bodyUpperHeadingRes = R.string.price_group,
                bodyUpperInfoRes = R.string.adult,
                bodyUpperInfoText = stringResource(R.string.adult),
                bodyBottomHeaderRes = R.string.amount,
                bodyBottomInfoText = emptyList(),
                ticketTotalPrice = 39,
                multipleTravellers = false,
                includesNormalAndReducedTickets = false,
            ),
            CheckoutItem.Header(headerTextRes = R.string.choose_payment_method),
            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionFlow,
                onPaymentSelectionStateChange = {},
                selectedCardReferenceFlow = cardSelectedFlow,
                isSwishInstalled = true,
            ),
            CheckoutItem.SavedCardsSection(
                headerTextRes = R.string.saved_cards,
                savedCardItems =
                    listOf(
                        CheckoutItem.SavedCard(cardNumber = "1234", cardReference = "123"),
                        CheckoutItem.SavedCard(cardNumber = "2345", cardReference = "234"),
                    ),
            ),
            CheckoutItem.ContinueButton(action = {}),
        )

    SlTheme {
        CheckoutScreen(
            itemsList = itemList,
            selectedPaymentMethodFlow = paymentSelectionFlow,
            selectedCardFlow = cardSelectedFlow,
            onPaymentSelectionStateChange = {},
            onSelectedCardReferenceChange = {},
            uiStateFlow = MutableStateFlow(UiState.DONE),
            navigateBack = {},
            commonDialogState = mutableStateOf(CommonDialogState.None),
        )
    }
}

@ExperimentalMotionApi
@Preview
@Composable
private fun CheckoutScreenPreviewNone() {
    // With state None, the saved cards section is hidden. There is no Swish item, so below the
    // selector only the continue button is visible.
    val paymentSelectionFlow = MutableStateFlow(PaymentSelectionState.None)
    val cardSelectedFlow = MutableStateFlow("")
    val itemList =
        listOf(
            CheckoutItem.CheckoutTicket(
                fareTypeColor = FareTypeColor.RED,
                headerIconRes = R.drawable.ic_sl_logo,
                headerTitleResIds = listOf(R.string.single_ticket),
                bodyUpperHeadingRes = R.string.price_group,
                bodyUpperInfoRes = R.string.adult,
                bodyUpperInfoText = stringResource(R.string.adult),
                bodyBottomHeaderRes = R.string.amount,
                bodyBottomInfoText = emptyList(),
                ticketTotalPrice = 39,
                multipleTravellers = false,
                includesNormalAndReducedTickets = false,
            ),
            CheckoutItem.Header(headerTextRes = R.string.choose_payment_method),
            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionFlow,
                onPaymentSelectionStateChange = {},
                selectedCardReferenceFlow = cardSelectedFlow,
                isSwishInstalled = true,
            ),
            CheckoutItem.SavedCardsSection(
                headerTextRes = R.string.saved_cards,
                savedCardItems =
                    listOf(
                        CheckoutItem.SavedCard(cardNumber = "1234", cardReference = "123"),
                        CheckoutItem.SavedCard(cardNumber = "2345", cardReference = "234"),
                    ),
            ),
            CheckoutItem.ContinueButton(action = {}),
        )

    SlTheme {
        CheckoutScreen(
            itemsList = itemList,
            selectedPaymentMethodFlow = paymentSelectionFlow,
            selectedCardFlow = cardSelectedFlow,
            onPaymentSelectionStateChange = {},
            onSelectedCardReferenceChange = {},
            uiStateFlow = MutableStateFlow(UiState.DONE),
            navigateBack = {},
            commonDialogState = mutableStateOf(CommonDialogState.None),
        )
    }
}

@ExperimentalMotionApi
@Preview
@Composable
private fun CheckoutScreenPreviewMultipleTickets() {
    // Shows a ticket with several travellers: 24 tickets at a total of 936, which is 24 × 39, the
    // single-ticket price used in the other previews. The count is formatted into the x_tickets
    // string.
    val paymentSelectionFlow = MutableStateFlow(PaymentSelectionState.None)
    val cardSelectedFlow = MutableStateFlow("")
    val itemList =
        listOf(
            CheckoutItem.CheckoutTicket(
                fareTypeColor = FareTypeColor.RED,
                headerIconRes = R.drawable.ic_sl_logo,
                headerTitleResIds = listOf(R.string.single_ticket),
                bodyUpperHeadingRes = R.string.price_group,
                bodyUpperInfoRes = R.string.adult,
                bodyUpperInfoText = stringResource(R.string.adult),
                bodyBottomHeaderRes = R.string.amount,
                bodyBottomInfoText =
                    listOf(stringResource(id = R.string.x_tickets, 24)),
                ticketTotalPrice = 936,
                multipleTravellers = true,
                includesNormalAndReducedTickets = false,
            ),
            CheckoutItem.Header(headerTextRes = R.string.choose_payment_method),
            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionFlow,
                onPaymentSelectionStateChange = {},
                selectedCardReferenceFlow = cardSelectedFlow,
                isSwishInstalled = true,
            ),
            CheckoutItem.SavedCardsSection(
                headerTextRes = R.string.saved_cards,
                savedCardItems =
                    listOf(
                        CheckoutItem.SavedCard(cardNumber = "1234", cardReference = "123"),
                        CheckoutItem.SavedCard(cardNumber = "2345", cardReference = "234"),
                    ),
            ),
            CheckoutItem.ContinueButton(action = {}),
        )

    SlTheme {
        CheckoutScreen(
            itemsList = itemList,
            selectedPaymentMethodFlow = paymentSelectionFlow,
            selectedCardFlow = cardSelectedFlow,
            onPaymentSelectionStateChange = {},
            onSelectedCardReferenceChange = {},
            uiStateFlow = MutableStateFlow(UiState.DONE),
            navigateBack = {},
            commonDialogState = mutableStateOf(CommonDialogState.None),
        )
    }
}

@ExperimentalMotionApi
@Preview
@Composable
private fun CheckoutScreenPreviewLoading() {
    // The UiState is LOADING, so only the loading bar is drawn. The item list is built but never
    // rendered.
    val paymentSelectionFlow = MutableStateFlow(PaymentSelectionState.None)
    val cardSelectedFlow = MutableStateFlow("")
    val itemList =
        listOf(
            CheckoutItem.CheckoutTicket(
                fareTypeColor = FareTypeColor.RED,
                headerIconRes = R.drawable.ic_sl_logo,
                headerTitleResIds = listOf(R.string.single_ticket),
                bodyUpperHeadingRes = R.string.price_group,
                bodyUpperInfoRes = R.string.adult,
                bodyUpperInfoText = stringResource(R.string.adult),
                bodyBottomHeaderRes = R.string.amount,
                bodyBottomInfoText = emptyList(),
                ticketTotalPrice = 39,
                multipleTravellers = false,
                includesNormalAndReducedTickets = false,
            ),
            CheckoutItem.Header(headerTextRes = R.string.choose_payment_method),
            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionFlow,
                onPaymentSelectionStateChange = {},
                selectedCardReferenceFlow = cardSelectedFlow,
                isSwishInstalled = true,
            ),
            CheckoutItem.SavedCardsSection(
                headerTextRes = R.string.saved_cards,
                savedCardItems =
                    listOf(
                        CheckoutItem.SavedCard(cardNumber = "1234", cardReference = "123"),
                        CheckoutItem.SavedCard(cardNumber = "2345", cardReference = "234"),
                    ),
            ),
            CheckoutItem.ContinueButton(action = {}),
        )

    SlTheme {
        CheckoutScreen(
            itemsList = itemList,
            selectedPaymentMethodFlow = paymentSelectionFlow,
            selectedCardFlow = cardSelectedFlow,
            onPaymentSelectionStateChange = {},
            onSelectedCardReferenceChange = {},
            uiStateFlow = MutableStateFlow(UiState.LOADING),
            navigateBack = {},
            commonDialogState = mutableStateOf(CommonDialogState.None),
        )
    }
}
