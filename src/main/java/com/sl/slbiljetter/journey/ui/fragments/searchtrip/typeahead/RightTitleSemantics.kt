/*
 * Gives an element button semantics and the supplied content description, so accessibility
 * services announce it as a button with that text.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

internal class RightTitleSemantics(private val rightTitleContentDescription: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        clearAndSetSemantics.role = Role.Button
        clearAndSetSemantics.contentDescription = rightTitleContentDescription
    }
}
