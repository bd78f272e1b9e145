/*
 * Final outcome of an order lookup. getOrder builds Success without a token, so there the token
 * stays null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

sealed class OrderResult {
    data class Success(val data: com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult, val token: String? = null) : OrderResult()
    object Failure : OrderResult()
    object Cancelled : OrderResult()
}
