/*
 * Builds the saved travel card details screen in Compose: a modal bottom sheet wraps a scaffold
 * whose top bar, floating button and body come from small factory functions, with dialogs for
 * alerts, card removal and renaming drawn alongside. Card data, alerts, title and screen state
 * arrive as MutableState objects owned by the caller, and the code shown here changes only the
 * dialog visibility flags it remembers itself. One sheet state and one remembered coroutine scope
 * are shared by the top bar and the three sheet actions, so all of them refer to the same sheet. A
 * dialog opens when its Boolean flag becomes true, and the caller learns of user choices through
 * callbacks that receive the card's bearer id and, for renaming, the new name.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.tickets.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.extensions.asSlCardPan
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors

// Main card details composable, which wires the sheet, the scaffold and the
// dialogs together.
@Composable
@ExperimentalMaterialApi
fun SlCardDetailsScreen(
    toolBarTitle: MutableState<String>,
    onNavigateUp: () -> Unit,
    cardInfo: MutableState<SavedCard?>,
    slCardDetailsScreenState: MutableState<SlCardDetailsScreenState>,
    onRemoveCardClicked: (String) -> Unit,
    onLossGuaranteeClicked: (Boolean) -> Unit,
    onTicketClick: () -> Unit,
    onPurchaseTicketClicked: (() -> Unit)?,
    onNameSaved: (String, String) -> Unit,
    alerts: MutableState<TicketGalleryAlert>
) {
    // Starts hidden. This single state object is passed to the top bar and to every sheet action,
    // so they all act on the same sheet.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Tied to this composable's place in the composition, so any coroutine started in it is
    // cancelled when the screen leaves. It travels with the sheet state because
    // ModalBottomSheetState's show and hide are suspend functions.
    val scope = rememberCoroutineScope()
    // Evaluates to -(56dp + 16dp) / 2 = -36dp. NoTicketsContent applies it as a y offset, which
    // draws its column 36dp higher.
    val offsetHack = -(56.dp.plus(16.dp).div(2))
    // Remembered here so the flag survives recomposition. The sheet's remove action receives it,
    // and DeleteCardDialog reads it.
    val removeCardDialogVisible = remember { mutableStateOf(false) }
    val editCardNameDialogVisible = remember { mutableStateOf(false) }
    // This flag is never toggled by the user directly. The when block below sets it from
    // alerts.value.
    val alertDialogVisible = remember { mutableStateOf(false) }
    
    // Runs on every recomposition. A confirm-type alert sets the flag to true and draws its
    // dialog, and None sets it to false. Any other alert type leaves the flag unchanged and draws
    // nothing. Because the flag is reassigned on each pass, it follows the caller's alert rather
    // than keeping a value of its own.
    when (alerts.value) {
        is TicketGalleryAlert.ConfirmDialog -> {
            alertDialogVisible.value = true
            // The explicit cast is needed because alerts.value belongs to a MutableState interface
            // property. Kotlin cannot smart-cast such a property, since it could return a
            // different value on the next read.
            ShowConfirmDialog(alertDialogVisible, alerts.value as TicketGalleryAlert.ConfirmDialog)
        }
        is TicketGalleryAlert.TwoButtonConfirmDialog -> {
            alertDialogVisible.value = true
            ShowTwoButtonConfirmDialog(alertDialogVisible, alerts.value as TicketGalleryAlert.TwoButtonConfirmDialog)
        }
        is TicketGalleryAlert.None -> alertDialogVisible.value = false
        else -> {}
    }
    
    // Each of the sheet's three rows gets a click handler built from the shared scope and sheet
    // state. The remove and rename handlers also get the visibility flag of their dialog, and the
    // cancel handler gets only the scope and the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            EditCardBottomSheetContent(
                removeCardSheetAction(scope, removeCardDialogVisible, sheetState),
                editCardNameSheetAction(scope, editCardNameDialogVisible, sheetState),
                dismissCardSheetAction(scope, sheetState)
            )
        },
        sheetState = sheetState,
        content = {
            Scaffold(
                topBar = slCardDetailsTopBar(
                    toolBarTitle = toolBarTitle,
                    onNavigateUp = onNavigateUp,
                    scope = scope,
                    sheetState = sheetState
                ),
                floatingActionButton = slCardDetailsFloatingButton(
                    onPurchaseTicketClicked = onPurchaseTicketClicked,
                    showButton = slCardDetailsShowButton,
                    slCardDetailsScreenState = slCardDetailsScreenState
                ),
                backgroundColor = MaterialTheme.backgroundColors.secondary,
                content = slCardDetailsContent(
                    cardInfo = cardInfo,
                    onLossGuaranteeClicked = onLossGuaranteeClicked,
                    slCardDetailsScreenState = slCardDetailsScreenState,
                    offsetHack = offsetHack,
                    onTicketClick = onTicketClick
                )
            )
            
            cardInfo.value?.let { cardInfo ->
                DeleteCardDialog(
                    removeCardDialogVisible,
                    cardInfo.bearerId,
                    onRemoveCardClicked
                )
                
                // Like the delete dialog above, it is composed only inside the non-null cardInfo
                // branch. When the card is null, setting either flag to true draws nothing. This
                // dialog receives the whole SavedCard because both its title and its starting text
                // depend on customName.
                EditCardNameDialog(
                    editCardNameDialogVisible = editCardNameDialogVisible,
                    cardInfo = cardInfo,
                    onNameSaved = onNameSaved
                )
            }
        }
    )
}

/**
 * The ticket description fills the formatted title and the readable id fills the formatted body.
 * OK runs alert.confirm as given, and Cancel wraps alert.dismiss in a lambda. Neither callback
 * writes dialogState here, and SlCardDetailsScreen re-derives that flag from alerts.value.
 */
@Composable
fun ShowConfirmDialog(dialogState: MutableState<Boolean>, alert: TicketGalleryAlert.ConfirmDialog) {
    CommonDialog(
        dialogState = dialogState,
        title = stringResource(R.string.do_you_want_to_activate_ticket_formatted, alert.ticketDescription),
        text = stringResource(R.string.do_you_want_to_activate_ticket_body_text_formatted, alert.readableId),
        confirmText = stringResource(R.string.ok),
        confirm = alert.confirm,
        dismissText = stringResource(R.string.cancel),
        dismiss = { alert.dismiss() }
    )
}

/**
 * The heading, message and both button labels come from the alert unchanged, so no string
 * resources are looked up. The caller alone decides every text shown.
 */
@Composable
fun ShowTwoButtonConfirmDialog(dialogState: MutableState<Boolean>, alert: TicketGalleryAlert.TwoButtonConfirmDialog) {
    CommonDialog(
        dialogState = dialogState,
        title = alert.heading,
        text = alert.message,
        confirmText = alert.confirmButtonText,
        confirm = alert.onConfirm,
        dismissText = alert.dismissButtonText,
        dismiss = { alert.onDismiss() },
    )
}

/**
 * Confirm passes the captured bearerId to onRemoveCard and leaves dialogState as it is in this
 * code. Cancel sets the flag to false itself.
 */
@Composable
fun DeleteCardDialog(dialogState: MutableState<Boolean>, bearerId: String, onRemoveCard: (String) -> Unit) {
    CommonDialog(
        dialogState = dialogState,
        title = stringResource(R.string.delete_card_heading),
        text = stringResource(R.string.delete_card),
        confirmText = stringResource(R.string.ok),
        confirm = { onRemoveCard(bearerId) },
        dismissText = stringResource(R.string.cancel),
        dismiss = { dialogState.value = false }
    )
}

// Draws the edit-card bottom sheet: a title row followed by rows for
// removing the card, renaming it and cancelling.
@Suppress("MagicNumber")
@Composable
fun EditCardBottomSheetContent(
    onDeleteCardClicked: () -> Unit,
    onEditCardNameClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // All four rows share one look: full width, primary background, at least 52dp tall, contents
    // centred vertically. Only the last three carry a clickable modifier.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title row has no icon and no click handler, so its text starts after the 16dp spacer
        // alone.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.primary)
                .defaultMinSize(
                    minWidth = 0.dp,
                    minHeight = 52.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.edit_saved_card),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }

        // clickable sits on the full-width row, so a tap anywhere in the row, not just on the icon
        // or label, runs onDeleteCardClicked.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.primary)
                .defaultMinSize(
                    minWidth = 0.dp,
                    minHeight = 52.dp,
                )
                .clickable(
                    onClick = onDeleteCardClicked
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // contentDescription is null, so accessibility services describe the row only by its
            // label text.
            Icon(
                painter = painterResource(id = R.drawable.ic_remove_trash_bin),
                contentDescription = null,
                tint = MaterialTheme.iconColors.primary
            )
            // The 28dp gap after the icon places every action label at the same horizontal
            // position across the three action rows.
            Spacer(modifier = Modifier.width(28.dp))
            Text(
                text = stringResource(R.string.remove_card),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }

        // Has the same structure as the remove row. Only the icon, the label and the handler
        // (onEditCardNameClicked) differ.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.primary)
                .defaultMinSize(
                    minWidth = 0.dp,
                    minHeight = 52.dp,
                )
                .clickable(
                    onClick = onEditCardNameClicked
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_pencil),
                contentDescription = null,
                tint = MaterialTheme.iconColors.primary
            )
            Spacer(modifier = Modifier.width(28.dp))
            Text(
                text = stringResource(R.string.change_sl_card_name),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }

        // Has the same structure again, with a cross icon and the cancel label, and runs
        // onCancelClicked.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.primary)
                .defaultMinSize(
                    minWidth = 0.dp,
                    minHeight = 52.dp,
                )
                .clickable(
                    onClick = onCancelClicked
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_slim_cross),
                contentDescription = null,
                tint = MaterialTheme.iconColors.primary
            )
            Spacer(modifier = Modifier.width(28.dp))
            Text(
                text = stringResource(R.string.cancel),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

// Shows the masked card number and, when an expiry date is known, the date it is valid through.
@Composable
fun CardInfo(
    savedCard: SavedCard,
) {
    // Null when the card has no expiry. In that case the date line and its spacer below are both
    // skipped. Otherwise the date is formatted with the pattern "d MMMM yyyy" in the locale that
    // LanguageUtils supplies.
    val formattedExpiry =
        savedCard.expiry?.asString("d MMMM yyyy", LanguageUtils.getSupportedLocale())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.backgroundColors.primary)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = savedCard.pan.asSlCardPan(),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.subtitle1,
        )
        // The spacer sits inside the let so that no empty 8dp gap is left when there is no expiry.
        formattedExpiry?.let { expiry ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.sl_card_valid_through, expiry),
                color = MaterialTheme.textColors.secondary,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Everything depends on isActive. When active, the row shows the guarantee icon, the Active label
 * in the success colour, no arrow, and cannot be tapped. When inactive, it shows Register in the
 * primary text colour with a trailing arrow, and a tap calls onClick(false).
 */
@Composable
fun LossGuaranteeInfo(isActive: Boolean, onClick: (isActive: Boolean) -> Unit) {
    // Only the status text on the right takes this colour. The title text always uses the primary
    // text colour.
    val textColor = when {
        isActive -> MaterialTheme.feedbackColors.successPrimary
        else -> MaterialTheme.textColors.primary
    }
    val textId = when {
        isActive -> R.string.active
        else -> R.string.register
    }

    // This sentence replaces the semantics of every child through clearAndSetSemantics. As a
    // result, accessibility services read one description instead of the separate title and status
    // texts.
    val talkBackText = when {
        isActive -> stringResource(R.string.loss_guarantee_activated_complete_heading)
        else -> stringResource(R.string.loss_guarantee_not_active_click_for)
    }

    // Only an inactive guarantee can be tapped to start registration
    val clickModifier = when {
        // In the inactive branch, clickable comes before clearAndSetSemantics in the chain. Its
        // click action therefore lies outside what that call clears, while the child texts are
        // still replaced by talkBackText.
        isActive -> Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = talkBackText }
            .background(MaterialTheme.backgroundColors.primary)
        else -> Modifier
            .fillMaxWidth()
            .clickable { onClick(isActive) }
            .clearAndSetSemantics { contentDescription = talkBackText }
            .background(MaterialTheme.backgroundColors.primary)
    }

    // The outer row carries the click and semantics modifiers, and the inner row adds the 16dp
    // padding. Because of this, the clickable area covers the padding as well.
    Row(modifier = clickModifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its 8dp spacer appear only when the guarantee is active, which moves
            // the title right by the icon width plus 8dp.
            if (isActive) {
                Icon(painter = painterResource(id = R.drawable.ic_more_tab_lost_guarantee), contentDescription = null)
                Spacer(Modifier.width(8.dp))
            }

            Text(
                text = stringResource(id = R.string.loss_guarantee),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1,
            )
            // The weighted spacer takes all remaining width, pushing the status text, and the
            // arrow when it is shown, to the right end.
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(id = textId),
                color = textColor,
                style = MaterialTheme.typography.body1,
            )

            if (!isActive) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = MaterialTheme.iconColors.secondary,
                )
            }
        }
    }
}

// Shown when a travel card holds no tickets; the whole column is read out as one text.
@Composable
fun NoTicketsContent(offsetHack: Dp) {
    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val noTicketsString = stringResource(id = R.string.no_tickets_available_on_card)
    // The offset comes after fillMaxSize and background. The column keeps its full measured size
    // and its background stays in place, while the centred content is drawn offsetHack higher.
    // With the screen's value that is 36dp up.
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.backgroundColors.secondary)
            .offset(x = 0.dp, y = offsetHack)
            .clearAndSetSemantics { text = AnnotatedString(noTicketsString) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icons carry no description, and the column's clearAndSetSemantics would replace them
        // anyway. Only noTicketsString is spoken.
        Icon(
            painter = painterResource(id = R.drawable.ic_ticket),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = MaterialTheme.iconColors.secondary,
        )
        Spacer(Modifier.height(32.dp))
        // The visible text uses a different string resource from the spoken text set on the
        // column. Changing one does not change the other.
        Text(
            text = stringResource(id = R.string.there_are_no_tickets_on_card),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.body1,
        )
        Spacer(Modifier.height(32.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_large_arrow_down),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.iconColors.secondary,
        )
    }
}

/**
 * Uses the same layout as LockedCard but writes the -52dp offset as a literal. verticalScroll lets
 * the message scroll when it is taller than the space available.
 */
@Composable
fun ExpiredCard() {
    val scroll = rememberScrollState()
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scroll)
            .background(MaterialTheme.backgroundColors.secondary)
            .offset(x = 0.dp, y = (-52).dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the icon and the text resource separate the expired, locked and inactive variants.
        Icon(
            painter = painterResource(id = R.drawable.ic_square_info_i),
            contentDescription = null,
            tint = MaterialTheme.iconColors.secondary,
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.this_sl_card_has_expired),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 16.dp),
            color = MaterialTheme.textColors.primary,
            style = MaterialTheme.typography.body2,
        )
    }
}

// Moves the centered card status content slightly upwards.
private const val LOCKED_CARD_OFFSET_Y = -52

/**
 * LOCKED_CARD_OFFSET_Y becomes -52dp through .dp and is applied after the background, so only the
 * content moves. The scroll state is remembered inline.
 */
@Composable
fun LockedCard() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.backgroundColors.secondary)
            .offset(y = LOCKED_CARD_OFFSET_Y.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            painter = painterResource(id = R.drawable.ic_square_info_i),
            contentDescription = null,
            tint = MaterialTheme.iconColors.secondary,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.this_sl_card_has_been_locked),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.textColors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )

    }
}

/**
 * Identical in layout to LockedCard, and it reuses LOCKED_CARD_OFFSET_Y as well. Only the
 * sad-smiley icon and the not-activated text differ.
 */
@Composable
fun InactiveCard() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.backgroundColors.secondary)
            .offset(y = LOCKED_CARD_OFFSET_Y.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            painter = painterResource(id = R.drawable.ic_sad_smiley),
            contentDescription = null,
            tint = MaterialTheme.iconColors.secondary,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.this_sl_card_has_not_been_activated),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.textColors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )

    }
}

/**
 * The 72dp bottom content padding lets the last item scroll up by that much past the list's bottom
 * edge.
 */
@Composable
fun TicketsContent(
    items: List<SlCardDetailsTicketListItem>,
    onTicketClick: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .background(MaterialTheme.backgroundColors.primary)
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = 72.dp),
    ) {

        // items(count) supplies only an index. Each cell constructs SlCardDetailsItemContent with
        // the full list and the click handler, then invokes it with the LazyItemScope and that
        // index. Every cell shares one onTicketClick that takes no argument.
        items(items.size) { index ->
            SlCardDetailsItemContent(items, onTicketClick)(this, index)
        }

    }
}

// The parts of the card details scaffold, each handed to the class that draws or handles it.
@OptIn(ExperimentalMaterialApi::class)
private fun removeCardSheetAction(scope: CoroutineScope, visible: MutableState<Boolean>, state: ModalBottomSheetState): () -> Unit =
    RemoveCardClick(scope, visible, state)

/**
 * Like removeCardSheetAction, this returns a new handler each time it is called. It is called
 * inside the sheetContent lambda without remember, so a new handler is built whenever that lambda
 * recomposes.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun editCardNameSheetAction(scope: CoroutineScope, visible: MutableState<Boolean>, state: ModalBottomSheetState): () -> Unit =
    EditCardClick(scope, visible, state)

/**
 * Gets no dialog flag, only the scope and the sheet state shared with the other actions.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun dismissCardSheetAction(scope: CoroutineScope, state: ModalBottomSheetState): () -> Unit = DismissSheetClick(scope, state)

/**
 * Returns a composable lambda that constructs ToolBarContent and invokes it at once. The
 * construction therefore happens inside composition, on every recomposition of the top bar.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun slCardDetailsTopBar(
    toolBarTitle: MutableState<String>,
    onNavigateUp: () -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
): @Composable () -> Unit = { ToolBarContent(toolBarTitle, onNavigateUp, scope, sheetState)() }

/**
 * onPurchaseTicketClicked may be null and is passed through unchanged. The predicate and the
 * screen state decide, inside BuyTicketContent, whether to show the button.
 */
private fun slCardDetailsFloatingButton(
    onPurchaseTicketClicked: (() -> Unit)?,
    showButton: (SlCardDetailsScreenState) -> Boolean,
    slCardDetailsScreenState: MutableState<SlCardDetailsScreenState>,
): @Composable () -> Unit = { BuyTicketContent(onPurchaseTicketClicked, showButton, slCardDetailsScreenState)() }

/**
 * Held at file level and passed to BuyTicketContent as showButton. ShowButtonPredicate must
 * therefore be usable as a function from SlCardDetailsScreenState to Boolean.
 */
private val slCardDetailsShowButton: (SlCardDetailsScreenState) -> Boolean = ShowButtonPredicate

/**
 * Passes a literal 0 as the third argument. The padding that Scaffold hands in is forwarded
 * unchanged to SlCardDetailsScaffoldContent.
 */
private fun slCardDetailsContent(
    cardInfo: MutableState<SavedCard?>,
    onLossGuaranteeClicked: (Boolean) -> Unit,
    slCardDetailsScreenState: MutableState<SlCardDetailsScreenState>,
    offsetHack: Dp,
    onTicketClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    SlCardDetailsScaffoldContent(cardInfo, onLossGuaranteeClicked, 0, slCardDetailsScreenState, offsetHack, onTicketClick)(padding)
}

/**
 * Typing changes only the local newName state. Save hands bearerId and the text to onNameSaved and
 * then closes the dialog, while Not now closes it without calling back. The text is passed as
 * typed, so a blank or whitespace-only name reaches onNameSaved unchanged.
 */
@Composable
fun EditCardNameDialog(
    editCardNameDialogVisible: MutableState<Boolean>,
    cardInfo: SavedCard,
    onNameSaved: (String, String) -> Unit
) {
    // Cards without a custom name get the "give a name" title, others the "change name" title
    val title = if (cardInfo.customName.isNullOrBlank()) {
        stringResource(R.string.give_card_a_name)
    } else {
        stringResource(R.string.change_custom_card_name)
    }
    // Seeded from the current custom name, or empty if there is none. It is re-seeded whenever the
    // dialog is shown or hidden or the name changes, so each reopening starts from the saved name.
    val newName = remember(editCardNameDialogVisible.value, cardInfo.customName) {
        mutableStateOf(cardInfo.customName ?: "")
    }

    // The title is passed by position, and the TextField goes in alternativeView in place of a
    // body text. The placeholder reuses the "give a name" string resource as a hint.
    CommonDialog(
        editCardNameDialogVisible,
        title,
        alternativeView = {
            TextField(
                value = newName.value,
                onValueChange = { newName.value = it },
                placeholder = { Text(text = stringResource(R.string.give_card_a_name)) },
                singleLine = true,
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
        },
        confirmText = stringResource(R.string.save),
        confirm = {
            onNameSaved(cardInfo.bearerId, newName.value)
            editCardNameDialogVisible.value = false
        },
        dismissText = stringResource(R.string.not_now),
        dismiss = { editCardNameDialogVisible.value = false }
    )
}
