/*
 * Adds accessibility semantics for the favourite button. Used as a semantics block, it marks the
 * node as a button and uses the description given at construction.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class FavouriteButtonSemantics(
    private val favouriteButtonContentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With this role, accessibility services announce the node as a button.
        semantics.role = Role.Button
        semantics.contentDescription = favouriteButtonContentDescription
    }
}
