/*
 * Jackson request body that pairs a user token and an agreement reference with the list of
 * OrderProduct items to buy.
 */
package com.sl.slbiljetter.http.objects.purchase

import com.fasterxml.jackson.annotation.JsonProperty
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.http.objects.mbs.purchase.OrderProduct

/**
 * Callers may omit appId and clientLocale; appId then takes a fixed package-style string, and
 * clientLocale takes LanguageUtils.getLocaleForMBS(), evaluated anew on each construction that
 * leaves it out.
 */
data class CardPurchaseRequest(
    @JsonProperty("userToken")
    val userToken: String,
    @JsonProperty("agreementRef")
    val agreementRef: String,
    @JsonProperty("orderItems")
    val orderItems: List<OrderProduct>,
    @JsonProperty("appId")
    val appId: String = "com.sl.slbiljetter.commons",
    @JsonProperty("clientLocale")
    val clientLocale: String = LanguageUtils.getLocaleForMBS()
)
