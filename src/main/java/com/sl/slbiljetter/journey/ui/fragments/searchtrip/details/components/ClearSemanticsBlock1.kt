package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Declared as a value with a receiver, so one instance can be passed wherever a
 * SemanticsPropertyReceiver block is expected.
 */
internal val ClearSemanticsBlock1 = fun SemanticsPropertyReceiver.() {
    // Intentionally empty: clears semantics without setting new ones
}
