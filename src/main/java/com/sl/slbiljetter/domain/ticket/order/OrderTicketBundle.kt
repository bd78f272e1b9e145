/*
 * Describes one ticket bundle by bearer, IssueState, issue time, price in minor units and product
 * bundles; mtb, validity and lastActivationDate may be null.
 */
package com.sl.slbiljetter.domain.ticket.order

import java.time.Instant

data class OrderTicketBundle(
    val id: String,
    val bearerId: String,
    val issueState: IssueState,
    val issueTime: Instant,
    val mtb: String?,
    val priceInMinorUnit: Int,
    val productBundles: List<ProductBundle>,
    val validity: Validity?,
    val lastActivationDate: Instant?
)
