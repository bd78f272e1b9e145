/*
 * Selects products from offering groups by code pairs, by a code list or by shared category, and
 * each helper flattens the chosen groups' products into one list.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers

import com.sl.slbiljetter.domain.ticket.product.Product
import com.sl.slbiljetter.domain.ticket.product.ProductCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup

fun List<TicketOfferingsGroup>.slGroupTickets(
    groups: List<Pair<String, String>>
): List<List<Product>> {
    // Groups are sorted by validityPeriod before flattening, so each pair's products come out in
    // that order.
    val products = sortedBy { it.validityPeriod }.flatMap { it.products }
    return groups.map { group ->
        products.filter {
            it.productCode == group.first ||
                it.productCode == group.second
        }
    }.filter {
        // Drops pairs that match at most one product. For example, a pair with only its first code
        // on offer yields one product and is removed.
        it.size > 1
    }
}

fun List<TicketOfferingsGroup>.productsMatchingProductCodes(
    orderCodes: List<String>
): List<Product> {
    return flatMap { it.products }
        .filter { it.productCode in orderCodes }
}

/**
 * Products of the groups that share at least one category with [categories].
 */
fun List<TicketOfferingsGroup>.productsWithCategories(
    categories: Set<ProductCategory>
) = filter {
    // A group matches when any of its category values is in categories, so an empty set matches
    // nothing.
    val temp = it.productCategories.map { x -> x.productCategory }
    temp.intersect(categories).isNotEmpty()
}.flatMap { it.products }
