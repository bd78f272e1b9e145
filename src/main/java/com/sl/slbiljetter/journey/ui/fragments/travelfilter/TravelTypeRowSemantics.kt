package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A singleton object, so every row shares this one semantics lambda.
 */
internal object TravelTypeRowSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Semantics are cleared; no properties are set
    }
}
