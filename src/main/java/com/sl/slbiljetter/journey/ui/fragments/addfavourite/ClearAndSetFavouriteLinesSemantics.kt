/*
 * Semantics block that sets the stored text as the node's content description and marks the node
 * as a heading for accessibility services.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

class ClearAndSetFavouriteLinesSemantics(private val description: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = description
        p1.heading()
    }
}
