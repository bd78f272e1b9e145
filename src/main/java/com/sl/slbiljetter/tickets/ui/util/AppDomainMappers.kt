package com.sl.slbiljetter.tickets.ui.util

import com.sl.slbiljetter.commons.data.appdomain.PeriodType
import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.ProductCategory
import com.sl.slbiljetter.commons.data.appdomain.ProductCategoryDTO
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.ticket.IssueState
import com.sl.slbiljetter.commons.data.appdomain.ticket.Ticket
import com.sl.slbiljetter.commons.data.appdomain.travelcard.ActiveTicket
import com.sl.slbiljetter.commons.data.appdomain.travelcard.DormantTicket
import com.sl.slbiljetter.commons.data.appdomain.travelcard.ExpiredTicket
import com.sl.slbiljetter.commons.data.appdomain.travelcard.ProductBundle
import com.sl.slbiljetter.commons.data.appdomain.travelcard.TravelCard
import com.sl.slbiljetter.commons.data.appdomain.travelcard.TravelCardState
import com.sl.slbiljetter.commons.data.appdomain.travelcard.TravelCardTickets
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.asNetworkResponseError

/**
 * The repository's ticket as the ticket model that the data-binding ticket screens read.
 */
fun com.sl.slbiljetter.domain.ticket.Ticket.toAppDomain() = Ticket(
    id, productCode, numAdult, numDiscounted, validFrom, validTo, mtb, keyId, deviceKey,
    IssueState.valueOf(issueState.name), issueTime, lastActivationDate
)

/**
 * A repository response as the response type that the data-binding ticket screens handle: a
 * failure becomes a network, API or general error as commons' asNetworkResponseError sorts it.
 */
fun <T> com.sl.slbiljetter.repositories.network.NetworkResponse<T>.toAppDomain(): NetworkResponse<T> = when (this) {
    is com.sl.slbiljetter.repositories.network.NetworkResponse.Success -> NetworkResponse.Success(data)
    is com.sl.slbiljetter.repositories.network.NetworkResponse.Failure -> e.asNetworkResponseError()
}

/**
 * The repository's offering group as the group model that the data-binding ticket screens read.
 * The repository keeps no product bundle id, so each product gets 0.
 */
fun com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup.toAppDomain() = TicketOfferingsGroup(
    ticketOfferingId, validityPeriod, PeriodType.valueOf(validityPeriodType.name), zones,
    products.map {
        Product(0, it.productCode, it.priceInMinorUnit, it.travellerCategory, it.canBeDormant, it.parentOfferingId, it.isSlAppProduct, it.isSlCardProduct)
    },
    maxAllowed,
    productCategories.map { ProductCategoryDTO(it.description, ProductCategory.valueOf(it.productCategory.name)) }
)

/**
 * The repository's travel card as the card model that the data-binding travel card screens read.
 */
fun com.sl.slbiljetter.domain.ticket.travelcard.TravelCard.toAppDomain() =
    TravelCard(expiryDate, lossGuaranteeActive, pan, TravelCardState.valueOf(state.name))

/**
 * The repository's card tickets as the ticket lists that the data-binding travel card screens read;
 * future tickets have no list there and are left out.
 */
fun com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTickets.toAppDomain(): TravelCardTickets {
    fun List<com.sl.slbiljetter.domain.ticket.travelcard.ProductBundle>.bundles() = map { ProductBundle(it.productCode, it.quantity) }
    return TravelCardTickets(
        active.map { ActiveTicket(it.validity, it.productBundles.bundles()) },
        dormant.map { DormantTicket(it.lastActivationDate, it.productBundles.bundles()) },
        expired.map { ExpiredTicket(it.expiryDate, it.productBundles.bundles()) }
    )
}
