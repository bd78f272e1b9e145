/*
 * Builds and applies a product blacklist for the purchase screen. getProductBlacklist turns the
 * card's active and dormant tickets plus the limit state into pairs of product code and
 * BlackListType. The two list extensions split those pairs into plain code lists. filterProducts
 * and filterOutProducts then use such code lists to pick products or drop whole groups.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers

import com.sl.slbiljetter.domain.ticket.constants.TicketConstants
import com.sl.slbiljetter.domain.ticket.product.Product
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTickets
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper
import com.sl.slbiljetter.tickets.ui.util.isError

/**
 * Keeps only the codes marked DISABLED, in input order, and duplicates stay.
 */
fun List<Pair<String, BlackListType>>.getDisabledProductsList() =
    filter { it.second == BlackListType.DISABLED }.map { it.first }

fun List<Pair<String, BlackListType>>.getHiddenProductsList() =
    filter { it.second == BlackListType.HIDDEN }.map { it.first }

/**
 * Flattens every group's products and keeps those whose code is in productCodes, so an empty code
 * list yields an empty result.
 */
fun List<TicketOfferingsGroup>.filterProducts(
    productCodes: List<String>
): List<Product> = flatMap {
    it.products
}.filter {
    it.productCode in productCodes
}

/**
 * Drops a whole group when any one of its products matches, so that group's other products
 * disappear too.
 */
fun List<TicketOfferingsGroup>.filterOutProducts(
    productCodes: List<String>
): List<TicketOfferingsGroup> = filterNot {
    it.products.any { product -> product.productCode in productCodes }
}

/**
 * Remove tickets based on user limit state which could also be combined values.
 * A VUX ticket on the card disables RAB and a RAB ticket disables VUX.
 */
fun getProductBlacklist(
    travelCardTickets: TravelCardTickets?,
    limitState: TicketLimitHelper.TicketLimitStates
): List<Pair<String, BlackListType>> {
    // A null travelCardTickets counts as having no tickets, so all four flags are then false.
    val hasActiveVux = (travelCardTickets?.active ?: listOf()).any { ticket ->
        ticket.productBundles.any { it.productCode == "VUX" }
    }

    val hasActiveRab = (travelCardTickets?.active ?: listOf()).any { ticket ->
        ticket.productBundles.any { it.productCode == "RAB" }
    }

    val hasDormantVux = (travelCardTickets?.dormant ?: listOf()).any { ticket ->
        ticket.productBundles.any { it.productCode == "VUX" }
    }

    val hasDormantRab = (travelCardTickets?.dormant ?: listOf()).any { ticket ->
        ticket.productBundles.any { it.productCode == "RAB" }
    }

    // Only the first erroring branch applies. A total error hides all four constant lists whatever
    // the single and period states are, and single and period errors are never combined.
    val hidden: List<String> = when {
        limitState.total.isError() -> TicketConstants.SINGLE_TICKETS +
            TicketConstants.PERIOD_TICKETS +
            TicketConstants.SCHOOL_TICKETS +
            TicketConstants.WAAB_TICKETS

        limitState.singleTickets.isError() -> TicketConstants.SINGLE_TICKETS +
            TicketConstants.WAAB_TICKETS

        limitState.periodTickets.isError() -> TicketConstants.PERIOD_TICKETS +
            TicketConstants.SCHOOL_TICKETS

        else -> listOf()
    }

    // Disabled entries come first, then hidden ones. For example, a dormant VUX plus a
    // single-ticket error gives RAB as DISABLED, followed by the SINGLE_TICKETS and WAAB_TICKETS
    // codes as HIDDEN.
    return buildList {
        if (hasActiveVux || hasDormantVux) {
            add("RAB" to BlackListType.DISABLED)
        }

        if (hasActiveRab || hasDormantRab) {
            add("VUX" to BlackListType.DISABLED)
        }

        addAll(hidden.map { it to BlackListType.HIDDEN })
    }
}
