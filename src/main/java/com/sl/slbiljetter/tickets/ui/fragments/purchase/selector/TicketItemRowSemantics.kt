/*
 * A semantics block that leaves its receiver unchanged, usable wherever such a lambda is expected.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.selector

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TicketItemRowSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(modifier: SemanticsPropertyReceiver) {
        // Adds no semantics properties.
    }
}
