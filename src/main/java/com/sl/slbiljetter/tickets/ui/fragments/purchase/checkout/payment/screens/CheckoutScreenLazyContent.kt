/*
 * Turns a fixed list of checkout items into lazy-list rows, one CheckoutListItem per item. The
 * rows share the same callbacks, state flows and light-mode flag. Because the class is itself a
 * function of LazyListScope, an instance can be passed wherever list content is expected. The list
 * is captured at construction, so showing different items needs a new instance.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.CheckoutItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

import kotlinx.coroutines.flow.StateFlow

/**
 * Content builder for checkout screen LazyColumn
 */
internal class CheckoutScreenLazyContent(
    private val itemsList: List<CheckoutItem>,
    private val onPaymentSelectionStateChange: (PaymentSelectionState) -> Unit,
    private val selectedCardFlow: StateFlow<String>,
    private val onSelectedCardReferenceChange: (String) -> Unit,
    private val selectedPaymentMethodFlow: StateFlow<PaymentSelectionState>,
    private val isLightMode: Boolean
) : (LazyListScope) -> Unit {
    /**
     * Runs each time the list content is built, adding rows in list order; an empty list adds no
     * rows.
     */
    override fun invoke(scope: LazyListScope) {
        val items = itemsList
        // No key is given, so rows are identified by position. The flows are passed as flows
        // rather than as current values, so each row reads them itself.
        scope.items(items) { item ->
            CheckoutListItem(
                item = item,
                onPaymentSelectionStateChange = onPaymentSelectionStateChange,
                selectedCardFlow = selectedCardFlow,
                onCardReferenceSelected = onSelectedCardReferenceChange,
                paymentSelectionState = selectedPaymentMethodFlow,
                isLightMode = isLightMode
            )
        }
    }
}
