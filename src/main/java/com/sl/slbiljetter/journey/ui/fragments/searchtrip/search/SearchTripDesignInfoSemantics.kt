/*
 * Semantics block that sets the ConstraintLayout measurer as the design info provider, which
 * exposes layout design information through the semantics tree.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SearchTripDesignInfoSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
