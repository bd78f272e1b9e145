/*
 * Holds an agreement reference and card number; addedDate defaults to the epoch milliseconds at
 * construction.
 */
package com.sl.slbiljetter.domain.ticket.paymentprovider

import java.time.Instant

data class PaymentProvider(val agreementReference: String, val cardNumber: String, val addedDate: Long = Instant.now().toEpochMilli())
