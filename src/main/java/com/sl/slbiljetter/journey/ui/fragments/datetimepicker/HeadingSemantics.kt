/*
 * Supplies a reusable semantics block that marks its node as a heading for accessibility
 * navigation.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal object HeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
