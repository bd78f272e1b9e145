/*
 * Renders the BankID authentication flow as a Compose screen driven by two caller-owned states.
 * screenState chooses which content composable fills the Scaffold body, and a non-null errorState
 * adds a dialog on top of that content. The caller changes these MutableState holders, and reading
 * their values here makes the screen recompose whenever either one changes. Back presses and
 * dialog confirmation go back to the caller through callbacks instead of being handled here.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.sharedfeatures.ui.composables.BackPressHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.TopBarWithActions
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.TopBarItem
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.BankIdAlertState
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent.BankIdOtherDeviceContent
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent.BankIdSameDeviceContent
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent.BankIdSelectorContent
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent.BankIdStartAppPromptContent
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent.SuccessContent

/**
 * Shows one body per BankIdAuthScreenState variant and an optional alert dialog. alertDismissed
 * receives the alert's navigateBack flag, so the caller decides whether to leave the screen.
 */
@Composable
fun BankIdAuthenticationScreen(
    onBackPress: () -> Unit,
    topBarItem: TopBarItem,
    screenState: MutableState<BankIdAuthScreenState>,
    errorState: MutableState<BankIdAlertState?>,
    alertDismissed: (navigateBack: Boolean) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // The when below branches on this local snapshot, which allows the smart casts on
    // screenFlowState. The same values are used for the whole composition pass.
    val screenFlowState = screenState.value
    val errorItem = errorState.value

    BackPressHandler(onBackPressed = onBackPress)

    // Only InitLoading passes the Scaffold padding to its content. Any state not listed reaches
    // the else branch, which leaves the body empty apart from a possible dialog.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBarWithActions(topBarItem)
        },
        backgroundColor = MaterialTheme.colors.primary,
        content = { padding ->
            when (screenFlowState) {
                is BankIdAuthScreenState.InitLoading -> LoadingContent(padding)

                is BankIdAuthScreenState.BankIdSelector -> BankIdSelectorContent(
                    topInfoText = stringResource(screenFlowState.topInfoStringResource),
                    lossGuaranteeInfoLinkItem = screenFlowState.lossGuaranteeInfoLinkItem,
                    travelCardSpecificInfoResource = screenFlowState.travelCardSpecificInfoResource,
                    bankIdButtonItem = screenFlowState.bankIdButtonItem,
                    bankIdOtherDeviceButtonItem = screenFlowState.bankIdOtherDeviceButtonItem
                )

                is BankIdAuthScreenState.AuthSuccess -> SuccessContent(
                    heading = stringResource(screenFlowState.headingStringResource),
                    bodyText = stringResource(screenFlowState.bodyStringResource),
                    okButtonItem = screenFlowState.okButtonItem
                )

                is BankIdAuthScreenState.StartAppPrompt -> BankIdStartAppPromptContent(
                    headingStringResource = screenFlowState.headingStringResource,
                    informationStringResource = screenFlowState.informationStringResource,
                    personalNumberLabelStringResource = screenFlowState.personalNumberLabelStringResource,
                    personalNumber = screenFlowState.personalNumber
                )

                is BankIdAuthScreenState.BankIdSameDevice -> BankIdSameDeviceContent(
                    stringResource(screenFlowState.subheadingStringResource)
                )

                is BankIdAuthScreenState.BankIdOtherDevice -> BankIdOtherDeviceContent(
                    openTextInformation = stringResource(
                        screenFlowState.textStringResource
                    ),
                    personalNumberTextFieldItem = screenFlowState.personalNumberTextFieldItem,
                    nextButtonItem = screenFlowState.buttonItem,
                )

                else -> {}
            }

            if (errorItem != null) {
                // The state is remembered without a key, so a dismissed dialog stays closed across
                // recompositions. It starts open again only when this block re-enters composition,
                // after errorItem has been null in between.
                val openDialog = remember { mutableStateOf(true) }
                // The when over the alert type has no else branch, so as an expression it must
                // cover every BankIdAlertState subtype. StringType shows its message text
                // directly, while ResourceType is resolved through stringResource. On confirm, the
                // dialog first closes locally and then passes navigateBack to the caller.
                CommonDialog(
                    dialogState = openDialog,
                    text = when (errorItem) {
                        is BankIdAlertState.StringType -> errorItem.message
                        is BankIdAlertState.ResourceType -> stringResource(errorItem.resource)
                    },
                    confirmText = stringResource(R.string.ok),
                    confirm = {
                        openDialog.value = false
                        alertDismissed(errorItem.navigateBack)
                    }
                )
            }
        }
    )
}

/**
 * Centers LoadingBar both vertically and horizontally within the area left after the given padding
 * is applied.
 */
@Composable
fun LoadingContent(paddingValues: PaddingValues) {
    // fillMaxSize runs before padding, so the column takes the full body and then insets its
    // content. This keeps the spinner clear of the top bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingBar()
    }
}

@LightDarkModePreview
@Composable
fun BankIdAuthenticationScreenPreview() {
    SlTheme {
    }
}
