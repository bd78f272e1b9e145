/*
 * Sets an accessibility description on the left title and marks it as a heading, so screen readers
 * can jump to it as the start of a section.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

internal class LeftTitleSemantics(
    private val leftTitleContentDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        with(clearAndSetSemantics) {
            contentDescription = leftTitleContentDescription
            heading()
        }
    }
}
