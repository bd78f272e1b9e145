/*
 * Semantics block that sets no properties, so clearAndSetSemantics leaves the node empty.
 */
package com.sl.slbiljetter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
