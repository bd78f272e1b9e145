package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.dtos

/**
 * An enum of all selected payment types
 */
enum class SelectedPaymentType {
    SWISH,
    CARD;

    companion object {
        /**
         * @param paymentType the payment type as a [String]
         * @return a [SelectedPaymentType] based on the string, null if no match
         */
        fun fromString(paymentType: String): SelectedPaymentType? {
            // Matches the exact enum name and is case-sensitive, so "swish" gives null; unlike
            // valueOf, an unknown string returns null instead of throwing.
            return when (paymentType) {
                SWISH.name -> {
                    SWISH
                }
                CARD.name -> {
                    CARD
                }
                else -> {
                    null
                }
            }
        }
    }
}
