/*
 * One ticket offering's validity, zones and maxAllowed limit, with its product categories
 * attached.
 */
package com.sl.slbiljetter.database.entities

data class TicketOfferingsGroup(
    val ticketOfferingId: Int,
    val validityPeriod: String,
    val validityPeriodType: String,
    val zones: String,
    val maxAllowed: Int,
    val productCategories: List<ProductCategoryDTO>
)
