package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

internal class LeftTitleSemantics(private val leftTitleContentDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(it: SemanticsPropertyReceiver) {
        // Screen readers treat the title as a heading and announce the given description.
        it.heading()
        it.contentDescription = leftTitleContentDescription
    }
}
