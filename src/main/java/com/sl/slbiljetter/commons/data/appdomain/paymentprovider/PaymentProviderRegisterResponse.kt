/*
 * Pairs an order reference with a redirect URL; both are required non-null strings.
 */
package com.sl.slbiljetter.commons.data.appdomain.paymentprovider

data class PaymentProviderRegisterResponse(val orderRef: String, val redirectUrl: String)
