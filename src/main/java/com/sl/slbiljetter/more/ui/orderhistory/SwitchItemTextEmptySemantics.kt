package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passed to clearAndSetSemantics, so this subtree exposes nothing to accessibility services.
 */
private object SwitchItemTextEmptySemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        `$this$clearAndSetSemantics`: SemanticsPropertyReceiver,
    ) {
        // Sets no properties, so the cleared semantics stay empty.
    }
}
