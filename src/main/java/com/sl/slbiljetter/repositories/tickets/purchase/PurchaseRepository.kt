package com.sl.slbiljetter.repositories.tickets.purchase

import com.sl.slbiljetter.domain.ticket.product.Product

/**
 * Arguments are positional, so their order must match the Product constructor, or same-typed
 * fields swap silently.
 */
fun com.sl.slbiljetter.database.entities.Product.toAppDomainProduct() = Product(
    productCode, priceInMinorUnit,
    travellerCategory, canBeDormant,
    parentOfferingId, isSlAppProduct,
    isSlCardProduct, maxAllowed
)
