/*
 * Renders the voucher-redemption screen in Compose from three caller-owned MutableStates: a
 * camera-prompt flag, the current UI state and an alert state. RedeemVoucherScreen shows a dialog
 * while alertState holds an AlertItem, then builds a Scaffold whose content picks a view for the
 * UI state. Each content branch writes a remembered title resource id, and the top bar reads that
 * id, so the title follows whichever branch last ran. LoadingSpinner draws the loading state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.sl.slbiljetter.sharedfeatures.ui.composables.BackPressHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.CameraUsageApproval
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.TopBarWithActions
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.IconTint
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.LeftAction
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.TopBarItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.voucher.composables.CustomVoucherAlert
import com.sl.slbiljetter.tickets.ui.fragments.voucher.composables.EnterVoucherView
import com.sl.slbiljetter.tickets.ui.fragments.voucher.composables.RedeemSuccessView
import com.sl.slbiljetter.tickets.ui.fragments.voucher.composables.SelectBearerView
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.CustomAlertState
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem

@Composable
fun RedeemVoucherScreen(
    onBackPress: () -> Unit,
    cameraUsageApproved: () -> Unit,
    queryCameraUsage: MutableState<Boolean>,
    uiState: MutableState<RedeemVoucherUiState>,
    alertState: MutableState<CustomAlertState>,
) {
    val scaffoldState = rememberScaffoldState()
    // Composed on every recomposition whatever uiState holds, with the caller's approval callback
    // and its shared query flag.
    CameraUsageApproval(cameraUsageApproved, queryCameraUsage)

    // Local flag, reset from alertState on each composition. It is true while an AlertItem is held
    // and false on None, and the dialog receives it as dialogState.
    val showAlert = remember { mutableStateOf(false) }
    when (val state = alertState.value) {
        is CustomAlertState.AlertItem -> {
            showAlert.value = true
            CustomVoucherAlert(
                dialogState = showAlert,
                title = state.title,
                message = state.message,
                confirmButtonText = state.confirmButtonText,
                onConfirmClick = state.onConfirmClick,
                onDismissClick = state.onCancelClick
            )
        }

        is CustomAlertState.None -> showAlert.value = false
    }

    // System back goes to the same onBackPress as the top-bar arrow.
    BackPressHandler { onBackPress() }

    // Starts at redeem_voucher. Remember keeps the last title a content branch wrote across
    // recompositions.
    val titleResId = remember { mutableStateOf(R.string.redeem_voucher) }
    // Handed to the top bar as focusOnBackButtonRequester. Nothing in this function requests focus
    // with it.
    val focusRequester = remember { FocusRequester() }
    // Read once into a local because uiState.value cannot be smart-cast inside the content lambda.
    // The `is` branches below rely on this stable value.
    val currentState = uiState.value

    // The `when` in content has no else branch, so a new state must be handled there. The back
    // action's description is the current title followed by "go back".
    Scaffold(topBar = {
        TopBarWithActions(
            item = TopBarItem(
                titleStringResource = titleResId.value,
                leftAction = LeftAction(
                    R.drawable.ic_arrow_left,
                    IconTint.LIGHT,
                    "${stringResource(titleResId.value)}, ${stringResource(R.string.go_back)}"
                ) { onBackPress() },
            ),
            focusOnBackButtonRequester = focusRequester,
        )
    },
        scaffoldState = scaffoldState,
        content = {
            when (currentState) {
                is RedeemVoucherUiState.EnterVoucherCode -> {
                    titleResId.value = R.string.redeem_voucher
                    EnterVoucherView(it, currentState)
                }

                is RedeemVoucherUiState.RedeemSuccess -> {
                    titleResId.value = R.string.confirmation
                    RedeemSuccessView(it, currentState)
                }

                is RedeemVoucherUiState.SelectBearer -> {
                    // Example: if the items hold at least one CardAddedItem the title becomes
                    // confirm. If they hold none, or the list is empty, it becomes
                    // choose_ticket_placement.
                    val addedCard =
                        currentState.items.filterIsInstance<SelectBearerItem.CardAddedItem>()
                    titleResId.value = when (addedCard.isNotEmpty()) {
                        true -> R.string.confirm
                        else -> R.string.choose_ticket_placement
                    }
                    SelectBearerView(it, currentState)
                }

                is RedeemVoucherUiState.Loading -> {
                    titleResId.value = R.string.loading
                    LoadingSpinner(it)
                }
            }
        },
        backgroundColor = MaterialTheme.backgroundColors.secondary
    )
}

/**
 * Applies the Scaffold's inner padding before the background, so the background fills only the
 * area inside the padding, and centres LoadingBar in it.
 */
@Composable
fun LoadingSpinner(padding: PaddingValues) {
    Box(
        modifier = Modifier
            .padding(padding)
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        LoadingBar()
    }
}

/**
 * Preview renders an empty SlTheme with no screen content.
 */
@Composable
@Preview
fun RedeemVoucherScreenPreview() {
    SlTheme { }
}
