/*
 * Holds an agreement reference and a card number; both are required non-null strings.
 */
package com.sl.slbiljetter.commons.data.appdomain.paymentprovider

data class PaymentProviderRegistrationComplete(val agreementRef: String, val cardNumber: String)
