/*
 * Semantics block that hides the destination field from accessibility services through the
 * experimental invisibleToUser API, which is why the opt-in is needed.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

@OptIn(ExperimentalComposeUiApi::class)
private object DestinationFieldInvisibleToUser : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
