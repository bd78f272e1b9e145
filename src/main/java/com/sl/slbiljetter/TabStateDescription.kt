/*
 * Semantics block that sets a tab's stateDescription to the given text when selected and to an
 * empty string otherwise. Because it implements Function1, an instance can be passed directly as
 * the properties lambda of Modifier.semantics.
 */
package com.sl.slbiljetter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

internal class TabStateDescription(
    private val isSelected: Boolean,
    private val tabContentDescription: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.stateDescription =
            if (isSelected) {
                tabContentDescription
            } else {
                ""
            }
    }
}
