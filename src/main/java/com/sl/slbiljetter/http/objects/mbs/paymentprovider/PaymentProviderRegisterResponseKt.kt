/*
 * Maps the JSON one-time response to the app's domain register response, copying both fields
 * unchanged.
 */
@file:JvmName("PaymentProviderRegisterResponseKt")

package com.sl.slbiljetter.http.objects.mbs.paymentprovider

import com.sl.slbiljetter.commons.data.appdomain.paymentprovider.PaymentProviderRegisterResponse

fun PaymentProviderOneTimeResponse.toDomainModel() = PaymentProviderRegisterResponse(orderRef = orderRef, redirectUrl = redirectUrl)
