/*
 * Names the bearer, by id and type, that an order is delivered to.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

data class DeliverTo(
    val bearerId: String,
    val bearerType: BearerType
)
