/*
 * Pairs an agreement reference with a card number, and addedDate defaults to creation time in
 * epoch milliseconds.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

import java.time.Instant

data class PaymentProvider(
    val agreementReference: String,
    val cardNumber: String,
    val addedDate: Long = Instant.now().toEpochMilli()

)
