/*
 * Holds the JSON body that completes a purchase. Jackson's @JsonProperty annotations fix every
 * key, so renaming a Kotlin property leaves the wire format unchanged. Device type, build number
 * and app id have defaults, so callers pass only order, payer and activation data.
 */
package com.sl.slbiljetter.http.objects.purchase

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Private to this file, so it does not clash with the same-named constant in SwishTokenRequest.kt.
 */
private const val ANDROID: String = "Android"

data class CompleteSwishPurchaseRequest(
        @JsonProperty("deviceType") val deviceType: String = ANDROID,
        @JsonProperty("buildNumber") val buildNumber: Int = 314,
        @JsonProperty("zone") val zone: String,
        @JsonProperty("requestToken") val requestToken: String,
        @JsonProperty("orderItems") val orderItems: String,
        @JsonProperty("adult") val adult: Int,
        @JsonProperty("discounted") val discounted: Int,
        @JsonProperty("receipt") val receipt: Boolean,
        @JsonProperty("email") val email: String?,
        @JsonProperty("orderAmount") val orderAmount: Int,
        @JsonProperty("userToken") val userToken: String,
        @JsonProperty("uuid") val uuid: String,
        @JsonProperty("appId") val appId: String = "com.sl.SLBiljetter",
        @JsonProperty("activation") val activation: ActivationState
)
