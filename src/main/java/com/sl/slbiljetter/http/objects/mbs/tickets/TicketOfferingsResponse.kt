/*
 * Models a ticket offerings reply for kotlinx.serialization: Root nests product categories, one
 * validity, a zones string and products, each listing its allowed bearer types.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

import kotlinx.serialization.Serializable

object TicketOfferingsResponse {
    @Serializable
    data class Root(
        val maxAllowed: Int,
        val productCategories: List<ProductCategoryDTO>,
        val validity: Validity,
        val zones: String,
        val products: List<Product>
    )

    @Serializable
    data class ProductCategoryDTO(
        val description: String,
        val productCategory: String
    )

    @Serializable
    data class Validity(
        val period: String,
        val periodType: String
    )

    /**
     * priceInMinorUnit counts the currency's smallest unit, so 3900 means 39.00.
     */
    @Serializable
    data class Product(
        val productCode: String,
        val priceInMinorUnit: Int,
        val travellerCategory: String,
        val canBeDormant: Boolean,
        val eligibleBearerTypes: List<BearerType>,
        val maxAllowed: Int
    )

    /**
     * Values are decoded by constant name, and by default any other name makes decoding fail.
     */
    enum class BearerType {
        SLAPP,
        SLCARD
    }
}
