/*
 * Request body that asks for a payment token for an order. It gives the ticket counts and product
 * ids for adult and discounted travellers, plus the same device and app defaults as the completion
 * request.
 */
package com.sl.slbiljetter.http.objects.purchase

import com.fasterxml.jackson.annotation.JsonProperty

private const val ANDROID: String = "Android"

data class SwishTokenRequest(
        @JsonProperty("userToken") val userToken: String,
        @JsonProperty("orderAmount") val orderAmount: Int,
        @JsonProperty("adult") val adult: Int,
        @JsonProperty("discounted") val discounted: Int,
        @JsonProperty("adultProductId") val adultProductId: Int,
        @JsonProperty("discountedProductId") val discountedProductId: Int?,
        @JsonProperty("deviceType") val deviceType: String = ANDROID,
        @JsonProperty("buildNumber") val buildNumber: Int = 314,
        @JsonProperty("appId") val appId: String = "com.sl.SLBiljetter"
)
