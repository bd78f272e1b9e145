/*
 * Drives a two-option payment picker, Swish or card, from a payment type chosen before
 * construction. The accessibility descriptions and both selection flows are derived once from that
 * starting value. A click goes out through onClick only when the tapped option is not already
 * selected.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components

import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dtos.SelectedPaymentType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PaymentTypeSelectorComponentViewModel(
    private val selectedPaymentType: SelectedPaymentType?,
    public val swishEnabled: Boolean,
    val onClick: (paymentType: SelectedPaymentType) -> Unit,
    val getString: (Int) -> String
) {
    /**
     * Built once at construction. With SWISH selected it is the pay-with-Swish string, a comma and
     * space, then the selected-as-payment-option string; otherwise the last part is the
     * click-to-select-Swish string.
     */
    val swishButtonContentDescription: String =
        buildString {
            append(getString(com.sl.slbiljetter.tickets.R.string.pay_with_swish_simple))
            append(", ")
            append(
                getString(
                    if (selectedPaymentType == SelectedPaymentType.SWISH) com.sl.slbiljetter.tickets.R.string.selected_as_payment_option
                    else com.sl.slbiljetter.tickets.R.string.click_to_select_swish_as_payment
                )
            )
        }
    /**
     * Same pattern as the Swish description, checked against CARD.
     */
    val cardButtonContentDescription: String =
        buildString {
            append(getString(com.sl.slbiljetter.tickets.R.string.pay_with_card))
            append(", ")
            append(
                getString(
                    if (selectedPaymentType == SelectedPaymentType.CARD) com.sl.slbiljetter.tickets.R.string.selected_as_payment_option
                    else com.sl.slbiljetter.tickets.R.string.click_to_select_card_as_payment
                )
            )
        }

    /**
     * A null starting type leaves both flows false, so either click goes through; both can't start
     * true.
     */
    private val _swishSelected: MutableStateFlow<Boolean> =
        MutableStateFlow(selectedPaymentType == SelectedPaymentType.SWISH)
    val swishSelected: StateFlow<Boolean> = _swishSelected

    private val _cardSelected: MutableStateFlow<Boolean> =
        MutableStateFlow(selectedPaymentType == SelectedPaymentType.CARD)
    val cardSelected: StateFlow<Boolean> = _cardSelected

    fun clickedOnSwish() {
        // Repeat taps on an already selected Swish option are dropped, so onClick only hears of a
        // switch.
        if (swishSelected.value) return
        onClick(SelectedPaymentType.SWISH)
    }

    fun clickedOnCreditCard() {
        // Mirrors the Swish guard for the card option.
        if (cardSelected.value) return
        onClick(SelectedPaymentType.CARD)
    }
}
