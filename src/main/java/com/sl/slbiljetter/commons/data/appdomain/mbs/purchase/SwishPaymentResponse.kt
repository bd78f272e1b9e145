/*
 * Holds a request token plus a mutable orderId, which is kept out of equals, hashCode and copy.
 */
package com.sl.slbiljetter.commons.data.appdomain.mbs.purchase

data class SwishPaymentResponse(val requestToken: String) {
    var orderId: String? = null
}
