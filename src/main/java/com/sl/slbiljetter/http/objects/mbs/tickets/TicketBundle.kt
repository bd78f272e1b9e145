/*
 * Carries one ticket bundle read from JSON: its bearer, issue state and time, total price and the
 * products it contains.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Instant

/**
 * mtb, validity and lastActivationDate may be null. priceInMinorUnit counts the smallest currency
 * unit, so 2500 stands for 25.00.
 */
data class TicketBundle (
    @JsonProperty("id")
    val id: String,
    @JsonProperty("bearerId")
    val bearerId: String,
    @JsonProperty("issueState")
    val issueState: IssueState,
    @JsonProperty("issueTime")
    val issueTime: Instant,
    @JsonProperty("mtb")
    val mtb: String?,
    @JsonProperty("priceInMinorUnit")
    val priceInMinorUnit: Int,
    @JsonProperty("productBundles")
    val productBundles: List<ProductBundle>,
    @JsonProperty("validity")
    val validity: Validity?,
    @JsonProperty("lastActivationDate")
    val lastActivationDate: Instant?
)
