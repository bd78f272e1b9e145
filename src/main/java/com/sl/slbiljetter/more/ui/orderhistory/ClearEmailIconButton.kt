/*
 * Builds the e-mail field's trailing clear button: emailTrailingIcon returns a composable lambda
 * that renders an icon button whose click runs ClearEmailAction.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ClearEmailIconButton(
    email: MutableState<String>,
    invalidEmail: MutableState<Boolean>,
    storeEmail: (String) -> Unit,
) {
    IconButton(
        onClick =
            remember(email, invalidEmail, storeEmail) {
                ClearEmailAction(email, storeEmail, invalidEmail)
            },
        content = ComposableSingletons.OrderHistoryScreen.`lambda-3`,
    )
}

/** The e-mail field's trailing icon. */
internal fun emailTrailingIcon(
    email: MutableState<String>,
    invalidEmail: MutableState<Boolean>,
    storeEmail: (String) -> Unit,
): @Composable () -> Unit = { ClearEmailIconButton(email, invalidEmail, storeEmail) }
