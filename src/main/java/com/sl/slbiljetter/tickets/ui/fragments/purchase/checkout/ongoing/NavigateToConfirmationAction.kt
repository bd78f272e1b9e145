/*
 * Turns an order id into a navigation to the confirmation screen. It adds the loss guarantee flag,
 * product code and bearer id that were fixed when the action was built.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

internal class NavigateToConfirmationAction(
    private val onNavigateToConfirmation: (
        orderId: String,
        travelCardLossGuaranteeActive: Boolean,
        productCode: String?,
        travelCardBearerId: String?,
    ) -> Unit,
    private val travelCardLossGuaranteeActive: Boolean,
    private val order: Order?,
    private val travelCardBearerId: String?,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        // With no order, the product code is passed as null.
        onNavigateToConfirmation(
            orderId,
            travelCardLossGuaranteeActive,
            order?.productCode,
            travelCardBearerId,
        )
    }
}
