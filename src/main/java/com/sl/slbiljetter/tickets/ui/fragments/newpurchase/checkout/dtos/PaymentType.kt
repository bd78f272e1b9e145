/*
 * Closed set of payment choices: Swish singleton, or a credit card with its number.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.dtos

sealed class PaymentType {
    object Swish: PaymentType()
    data class CreditCard(val cardNumber: String): PaymentType()
}
