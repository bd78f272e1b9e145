package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/**
 * Semantics block that sets the stored text as the node's content description and flags the node
 * as a heading for accessibility services.
 */
class ClearAndSetHeadingSemantics(private val description : String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = description
        it.heading()
    }
}
