/*
 * Sets accessibility semantics for a title. It marks the node as a heading and sets its spoken
 * description to the string given at construction.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

internal class LeftTitleSemantics(private val leftTitleContentDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
        receiver.contentDescription = leftTitleContentDescription
    }
}
