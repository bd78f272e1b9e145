/*
 * Converts the JSON registration result into the domain type of the same name, which is aliased on
 * import so the two names don't clash.
 */
@file:JvmName("PaymentProviderRegistrationCompleteKt")

package com.sl.slbiljetter.http.objects.mbs.paymentprovider

import com.sl.slbiljetter.commons.data.appdomain.paymentprovider.PaymentProviderRegistrationComplete as DomainPaymentProviderRegistrationComplete

fun PaymentProviderRegistrationComplete.toDomainModel() = DomainPaymentProviderRegistrationComplete(agreementRef = agreementRef, cardNumber = cardNumber)
