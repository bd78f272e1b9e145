/*
 * Pairs one offering group with the list of its products.
 */
package com.sl.slbiljetter.database.entities

data class TicketOfferingsGroupWithProducts(
    val ticketOfferingsGroup: TicketOfferingsGroup,
    val products: List<Product>
)
