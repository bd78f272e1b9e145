/*
 * Renders the detail screen for one travel card from the details view model's state, embedded
 * cards and balance, showing a scrollable header, products and history layout or a full-screen
 * progress bar. Each recomposition also sends derived values back to the view model: a card status
 * from the balance, a card fetch and a free-migration eligibility flag. Dialog visibility lives in
 * saveable state handed to the header, which toggles it, and the delete and rename dialogs are
 * drawn at the end. A deleted user triggers the shared logout action.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R

@Composable
fun SlCardDetailsScreen(
    cardId: String,
    navigateUp: () -> Unit,
    detailViewModel: SlCardDetailsViewModel,
    logoutViewModel: LogoutViewModel,
    infoText: String = ""
) {
    val state = detailViewModel.state.collectAsStateWithLifecycle()
    val embeddedCards = detailViewModel.embeddedCards.collectAsStateWithLifecycle()

    val hasMultiCards = state.value.hasMultiCards
    val customNameSupported = state.value.customNameSupported

    // Stays null unless the account has multiple cards; then it is the embedded card whose
    // bearerId equals cardId, or null if none matches. A null value hides the rename dialog and
    // makes migration eligibility false.
    var cardInfo: SavedCard? = null
    if (hasMultiCards) {
       cardInfo = embeddedCards.value.firstOrNull {
            it.savedCard.bearerId == cardId
        }?.savedCard
    }
    // Starts as null, so the status update below runs only once a balance has been emitted.
    val cardBalance = detailViewModel.cardBalance.collectAsState(initial = null).value
    cardBalance?.let {
        // A missing status becomes ACTIVE and NEW is also sent as ACTIVE. For example, a balance
        // with status "NEW" calls updateCardStatus("ACTIVE", cardId), while any other value passes
        // through unchanged.
        var status =  it.status ?: "ACTIVE"
        if (status == "NEW") status = "ACTIVE"
        detailViewModel.updateCardStatus(status, cardId)
    }

    // This call sits directly in the composable body, so it runs on every recomposition of this
    // function.
    detailViewModel.fetchCards()
    // rememberSaveable keeps the flags across configuration changes. The MutableState objects
    // themselves are passed on so the header and the dialogs can open and close them.
    var isDeleteDialogVisible = rememberSaveable { mutableStateOf(false) }
    var editCardNameDialogVisible = rememberSaveable { mutableStateOf(false)}

    // The layout shows only when the data is neither refreshing nor loading; either flag swaps it
    // for the progress bar, while the dialogs and actions below still run.
    if (!state.value.isDataRefreshing && !state.value.isLoading) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            val scrollState = rememberScrollState()

            Surface(
                color = MaterialTheme.backgroundColors.primary,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SlCardDetailsHeader(
                        navigateUp,
                        isDeleteDialogVisible,
                        state.value.cardDetails?.cardInfo?.cardDisplayName ?: stringResource(R.string.unknown_card),
                        cardId,
                        editCardNameDialogVisible,
                        cardInfo
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SlCardProductsCard(
                            state.value,
                            cardBalance,
                            detailViewModel::applyForTravelcard,
                            detailViewModel::createTicket,
                            cardId,
                            infoText
                        )

                        SlCardTravelHistoryAndBasicInfoContainer(
                            userTouchedDetailsRow = {
                                detailViewModel.dispatch(
                                    HasUserTouchedDetailsRow
                                )
                        },
                        state.value,
                        cardBalance
                        )

                    }
                }
            }
            NavigationBar()
        }
    } else {
        FullScreenProgressBar()
    }

    if(isDeleteDialogVisible.value) {
        DeleteCardDialog(isDeleteDialogVisible, cardId, detailViewModel)
    }

    var isLogout = state.value.isUserDeleted
    if(isLogout) {
        CommonLogoutAction(logoutViewModel)
    }

    // The flag is true only when the balance allows free migration and the matched embedded card's
    // migrationStatus equals ELIGIBLE's type. A null balance or cardInfo dispatches false.
    detailViewModel.dispatch(FreeMigrationEligibility(
        (cardBalance?.isMigratableFreeOfCharge == true && cardInfo?.migrationStatus == MigrationStatus.ELIGIBLE.type)))

    // Returns early so the rename dialog is never shown when custom names are unsupported, even if
    // its visibility flag is set.
    if (!customNameSupported) return
    if (editCardNameDialogVisible.value && cardInfo != null) {
        EditCardNameDialog(editCardNameDialogVisible, cardInfo, detailViewModel::updateCustomCardName)
    }
}
