/*
 * Maps a ticket PaymentProvider to its database object and back, copying addedDate,
 * agreementReference and cardNumber directly.
 */
package com.sl.slbiljetter.database.entities

import com.sl.slbiljetter.commons.data.appdomain.ticket.PaymentProvider

fun PaymentProvider.toDatabase() = PaymentProviderDBO(
    addedDate = this.addedDate,
    agreementReference = this.agreementReference,
    cardNumber = this.cardNumber,
)

/**
 * Uses named arguments, so the differing field order here does not affect the mapping.
 */
fun PaymentProviderDBO.fromDatabase() = PaymentProvider(
    agreementReference = this.agreementReference,
    cardNumber = this.cardNumber,
    addedDate = this.addedDate
)
