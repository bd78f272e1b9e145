package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.sharedfeatures.ui.composables.items.IconTint
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.LeftAction
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.TopBarItem
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.BankIdAlertState

/**
 * Holds a fixed composable that renders BankIdAuthenticationScreen in its initial loading state.
 * All callbacks do nothing and no error dialog is set, so the screen can be shown without any
 * live logic.
 */
object ComposableSingletonsBankIdAuthenticationScreenKt {
    @JvmField
    internal var lambda_1: @Composable() () -> Unit = {
        BankIdAuthenticationScreen(
            onBackPress = {},
            topBarItem = TopBarItem(
                titleStringResource = R.string.loss_guarantee,
                leftAction = LeftAction(
                    iconResource = R.drawable.ic_arrow_left,
                    tint = IconTint.LIGHT,
                    contentDescription = stringResource(R.string.go_back),
                    onPressed = {}
                )
            ),
            screenState = mutableStateOf<BankIdAuthScreenState>(BankIdAuthScreenState.InitLoading),
            errorState = mutableStateOf<BankIdAlertState?>(null),
            alertDismissed = {}
        )
    }
}
