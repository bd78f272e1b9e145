/*
 * Holds a single order id string, and equality compares only that id.
 */
package com.sl.slbiljetter.commons.data.appdomain.mbs.purchase

data class CreateOrderResponse(val orderId: String)
