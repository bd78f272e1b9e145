package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other

// This is a bit of a state-machine
// to animate the purchase of tickets
sealed class StackAnimationType {
    // No pending animation
    object None : StackAnimationType()

    // A new stack is being added at stackIndexToAnimate
    data class NewStack(
        override val stackIndexToAnimate: Int
    ) : StackAnimationType(), PurchaseAnimation

    // New tickets are being added to an existing stack
    data class NewToStack(
        val amountOfNewTickets: Int,
        override val stackIndexToAnimate: Int
    ) : StackAnimationType(), PurchaseAnimation
}
