/*
 * Composable that reads the heading, message and positive-button resources from an info query's
 * rationale text and shows them through NotificationRationale, bound to the caller's dialog state.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PermissionsInfoDialog(dialogData: PermissionsQueryContainer.PermissionsQueryInfoData, dialogState: MutableState<Boolean>) {
    val headingRes = dialogData.rationaleTextContainer.headingRes
    val messageRes = dialogData.rationaleTextContainer.messageRes
    val positiveRes = dialogData.rationaleTextContainer.positiveRes
    // The lambda forwards whatever Boolean NotificationRationale reports straight to
    // dialogData.userResponse.
    NotificationRationale(
        dialogState,
        headingRes,
        messageRes,
        positiveRes,
        { dialogData.userResponse(it) }
    )
}
