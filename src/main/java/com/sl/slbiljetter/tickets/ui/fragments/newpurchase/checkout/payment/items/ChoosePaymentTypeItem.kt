/*
 * Wraps the payment-type selector view model that ChoosePaymentTypeItemViewModel carries as its
 * data.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.PaymentTypeSelectorComponentViewModel

data class ChoosePaymentTypeItem(
    val paymentSelectorViewModel: PaymentTypeSelectorComponentViewModel
)
