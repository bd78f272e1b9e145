/*
 * Describes one ticket offering read from JSON, with its product, price in cents, order code,
 * validity and tariff; it is Serializable for Java serialization.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Only zones and tariff have default values, so every other field must be supplied when
 * constructing it.
 */
data class Offering(
    @JsonProperty("productId")
    private var productId: Int,
    @JsonProperty("priceInCents")
    private var priceInCents: Int,
    @JsonProperty("orderCode")
    private var orderCode: String,
    @JsonProperty("zones")
    private var zones: String? = null,
    @JsonProperty("relativeValidity")
    private var relativeValidity: String,
    @JsonProperty("tariff")
    private var tariff: String = "",

) : Serializable
