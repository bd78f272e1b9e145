package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block for a ticket item; sets no properties. */
object TicketItemSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Leaves the receiver untouched, so this block adds no semantics properties.
     */
    override fun invoke(sl: SemanticsPropertyReceiver) {}
}
