/*
 * Holds a product as received over HTTP and maps it field by field to the app-domain Product.
 */
package com.sl.slbiljetter.http.objects

data class Product(
    val externalProductBundleId: Int,
    val productCode: String,
    val priceInMinorUnit: Int,
    val travellerCategory: String,
    val canBeDormant: Boolean,
    val parentOfferingId: Int,
    val isSlAppProduct: Boolean,
    val isSlCardProduct: Boolean,
)

/**
 * Arguments go by position, so their order must match the app-domain constructor's.
 */
fun Product.toAppDomain() = com.sl.slbiljetter.commons.data.appdomain.Product(
    externalProductBundleId,
    productCode,
    priceInMinorUnit,
    travellerCategory,
    canBeDormant,
    parentOfferingId,
    isSlAppProduct,
    isSlCardProduct
)
