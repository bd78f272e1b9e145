/*
 * Declares a type that exposes which stack index a purchase animation targets.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other

interface PurchaseAnimation {
    val stackIndexToAnimate: Int
}
