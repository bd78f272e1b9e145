package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Declared as a value, so one shared instance can serve as a SemanticsPropertyReceiver block.
 */
internal val ClearSemanticsBlock5 = fun SemanticsPropertyReceiver.() {
    // Intentionally empty: clears semantics without setting new ones
}
