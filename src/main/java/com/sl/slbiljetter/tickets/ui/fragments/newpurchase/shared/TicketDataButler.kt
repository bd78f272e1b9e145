/*
 * Extension functions that pick out and reshape ticket products. They flatten the products of
 * offering groups and filter them by product code, offering id, traveller counts or zone. They
 * also turn order receipts into lists of product codes and quantities, which can then be resolved
 * against the offering products.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared

import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.http.objects.mbs.receipt.OrderReceiptResponse
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos.LatestPurchaseContainer
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos.ProductContainer
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos.TicketType

/**
 * Each code pair yields the products whose code matches either member, ordered by the
 * validityPeriod of their groups. Only lists with at least two entries are kept, so for the pair
 * (A, B) a list holding only A is dropped.
 */
fun List<TicketOfferingsGroup>.slGroupTickets(groups: List<Pair<String, String>>): List<List<Product>> =
        this
                .sortedBy { it.validityPeriod }
                .flatMap { it.products }
                .run {
                    groups.map { product -> filter { it.productCode == product.first || it.productCode == product.second } }
                }
                .filter { it.size > 1 }

fun List<TicketOfferingsGroup>.productsMatchingProductCodes(orderCodes: List<String>) =
        flatMap { it.products }
                .filter { orderCodes.contains(it.productCode) }

fun List<TicketOfferingsGroup>.productsMatchingOfferingsId(
        offeringsId: Int,
        numberOfAdults: Int,
        numberOfDiscounted: Int
): List<Product> =
        flatMap { it.products }
                .filter { it.parentOfferingId == offeringsId }
                .let { products ->

                    if (numberOfAdults == 0)
                        // Categories are compared by enum name string: zero adults removes ADULT
                        // products, and zero discounted removes REDUCED ones.
                        products.filter { it.travellerCategory != TravellerCategory.ADULT.name }
                    else
                        products
                }
                .let { products ->

                    if (numberOfDiscounted == 0)
                        products.filter { it.travellerCategory != TravellerCategory.REDUCED.name }
                    else
                        products
                }

fun List<TicketOfferingsGroup>.productsContainingZones(zones: Set<String>) =
        this.filter {
            // The zones string is split on commas without trimming, so "1,2" matches the set {"2"}
            // but "1, 2" does not.
            it.zones.split(",").intersect(zones).isNotEmpty()
        }.flatMap {
            it.products
        }

fun List<OrderReceiptResponse.Order>.ticketContainers(): List<LatestPurchaseContainer> =
        this.flatMap { order ->
            order.ticketBundlesWithReceiptInfo.map { ticketBundleWithReceiptInfo ->
                ticketBundleWithReceiptInfo.ticketBundle.productBundles.map { productBundle ->
                    productBundle.productCode to productBundle.quantity
                }.let { pairs ->

                    LatestPurchaseContainer(
                            when {
                                // SINGLE only for one code bought once; one code with quantity 2,
                                // two codes, or an empty bundle all give GROUP.
                                pairs.size == 1 && pairs.first().second == 1 -> TicketType.SINGLE
                                else -> TicketType.GROUP
                            },
                            pairs
                    )
                }
            }
        }

fun List<LatestPurchaseContainer>.toProductContainers(ticketOfferingsGroups: List<TicketOfferingsGroup>): List<ProductContainer> {
    val products = ticketOfferingsGroups.flatMap { it.products }

    return map { latestPurchaseContainer ->
        latestPurchaseContainer.orderCodesAndAmounts.mapNotNull { pair ->
            products.firstOrNull { it.productCode == pair.first }?.let { it to pair.second }
        }.let { productInfo ->
            ProductContainer(latestPurchaseContainer.ticketType, productInfo)
        }
    }
}
