/*
 * Names the two payment methods a checkout can select.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dtos

enum class SelectedPaymentType {
    SWISH,
    CARD;

    companion object {
        /**
         * Match is exact and case-sensitive against the enum names; any other text, such as
         * "swish", returns null.
         */
        fun fromString(paymentType: String) = when {
            paymentType == SWISH.name -> SWISH
            paymentType == CARD.name -> CARD
            else -> null
        }
    }
}
