/*
 * Marks the receiving semantics node as a heading and sets its content description to the stored
 * string.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

internal class HeadingSemantics(private val contentDescription: String) :
    ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        clearAndSetSemantics.run {
            this@run.heading()
            // Qualified because inside run the bare name would resolve to the receiver's own
            // contentDescription property, not the constructor string.
            this@run.contentDescription = this@HeadingSemantics.contentDescription
        }
    }
}
