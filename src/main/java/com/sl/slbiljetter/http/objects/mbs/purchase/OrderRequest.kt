/*
 * Order request body in which the amount is given in minor units and appId defaults to
 * com.sl.SLBiljetter. Its orderProducts list uses the travelcard OrderProduct type, not the one in
 * this package.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.sl.slbiljetter.http.objects.purchase.ActivationState

data class OrderRequest(
    val activation: ActivationState,
    val amountInMinorUnits: Int,
    val appId: String = "com.sl.SLBiljetter",
    val deliverTo: DeliverTo,
    val orderProducts: List<com.sl.slbiljetter.http.objects.mbs.purchase.travelcard.OrderProduct>,
    val paymentMethod: PaymentMethod,
    val userToken: String
)
