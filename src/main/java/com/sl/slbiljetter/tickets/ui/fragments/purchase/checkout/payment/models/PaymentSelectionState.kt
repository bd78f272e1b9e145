/*
 * Sealed states for the checkout payment choice; only the Card state carries data, a saved card
 * reference.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models

/**
 * State for payment selection
 */
sealed class PaymentSelectionState {

    object None : PaymentSelectionState()
    object Swish : PaymentSelectionState()
    data class Card(val savedCardReference: String) : PaymentSelectionState()
    object NoSpecificCard : PaymentSelectionState()
}
