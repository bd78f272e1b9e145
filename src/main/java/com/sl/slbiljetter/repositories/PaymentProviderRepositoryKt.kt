/*
 * Maps between the domain PaymentProvider and its database row by copying agreementReference,
 * cardNumber and addedDate both ways. JvmName sets the class name Java callers use for these
 * top-level functions.
 */
@file:JvmName("PaymentProviderRepositoryKt")

package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.database.entities.PaymentProviderDBO
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider

fun PaymentProvider.toDatabase(): PaymentProviderDBO {
    return PaymentProviderDBO(
        agreementReference = this.agreementReference,
        cardNumber = this.cardNumber,
        addedDate = this.addedDate
    )
}

fun PaymentProviderDBO.fromDatabase(): PaymentProvider {
    return PaymentProvider(
        agreementReference = this.agreementReference,
        cardNumber = this.cardNumber,
        addedDate = this.addedDate
    )
}
