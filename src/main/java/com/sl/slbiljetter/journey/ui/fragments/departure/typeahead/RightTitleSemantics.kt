/*
 * Gives the right title a button role and its content description, so assistive services announce
 * it as a control that can be activated.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

internal class RightTitleSemantics(
    private val rightTitleContentDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        with(clearAndSetSemantics) {
            role = Role.Button
            contentDescription = rightTitleContentDescription
        }
    }
}
