package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A singleton object, so every row item shares this semantics lambda.
 */
internal object TravelTypeRowItemSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Semantics are cleared; no properties are set
    }
}
