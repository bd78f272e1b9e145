package com.sl.slbiljetter.repositories.tickets.travelcard

import com.sl.slbiljetter.database.entities.TravelCardDbo
import com.sl.slbiljetter.domain.ticket.travelcard.ActiveTicket
import com.sl.slbiljetter.domain.ticket.travelcard.DisplayText
import com.sl.slbiljetter.domain.ticket.travelcard.DormantTicket
import com.sl.slbiljetter.domain.ticket.travelcard.ExpiredTicket
import com.sl.slbiljetter.domain.ticket.travelcard.FutureTicket
import com.sl.slbiljetter.domain.ticket.travelcard.ProductBundle
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCard
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardState
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTickets
import com.sl.slbiljetter.domain.ticket.travelcard.Validity
import com.sl.slbiljetter.http.objects.mbs.travelcard.TravelCardInformationResponse
import com.sl.slbiljetter.http.objects.mbs.travelcard.TravelCardTicketsResponse

fun TravelCardInformationResponse.Root.toDomainModel(): TravelCard {
    val expiryDate = expiryDate
    val lossGuaranteeActive = lossGuaranteeActive
    val pan = pan
    val bearerId = bearerId
    // Maps by constant name; valueOf throws IllegalArgumentException if the domain enum lacks a
    // name that the response enum has.
    val state = TravelCardState.valueOf(state.name)
    // Arguments are positional, so their order must match the TravelCard constructor.
    return TravelCard(bearerId, expiryDate, lossGuaranteeActive, pan, state)
}

fun List<TravelCardDbo>.toSavedCards(): List<SavedCard> {
    return map {
        SavedCard(
            customName = it.customName,
            pan = it.pan,
            bearerId = it.bearerId,
            isLossGuaranteed = it.isLossGuaranteed,
            added = it.added,
            expiryDate = it.expiryDate,
            state = when (it.state) {
                // There is no else branch, so a new TravelCardDbo.State fails to compile until it
                // is mapped here.
                TravelCardDbo.State.ACTIVE -> SavedCard.State.ACTIVE
                TravelCardDbo.State.BLOCKED -> SavedCard.State.BLOCKED
                TravelCardDbo.State.EXPIRED -> SavedCard.State.EXPIRED
                TravelCardDbo.State.INACTIVE -> SavedCard.State.INACTIVE
            }
        )
    }
}

fun TravelCardTicketsResponse.Validity.toDomainModel() = Validity(from, to)
@JvmName("toDomainModelTravelCardTicketsResponseProductBundle")
fun List<TravelCardTicketsResponse.ProductBundle>.toDomainModel(): List<ProductBundle> {
    return map {
        ProductBundle(
            productCode = it.productCode,
            quantity = it.quantity
        )
    }
}
fun TravelCardTicketsResponse.DisplayText.toDomainModel() = DisplayText(humanReadable, accessibilityLabel)
@JvmName("toDomainModelTravelCardTicketsResponseActiveTicket")
fun List<TravelCardTicketsResponse.ActiveTicket>.toDomainModel(): List<ActiveTicket> {
    return map {
        ActiveTicket(
            validity = it.validity.toDomainModel(),
            productBundles = it.productBundles.toDomainModel(),
            ticketBundleId = it.ticketBundleId,
            displayText = it.displayText.toDomainModel()
        )
    }
}
@JvmName("toDomainModelTravelCardTicketsResponseFutureTicket")
fun List<TravelCardTicketsResponse.FutureTicket>.toDomainModel(): List<FutureTicket> {
    return map {
        FutureTicket(
            validity = it.validity.toDomainModel(),
            productBundles = it.productBundles.toDomainModel(),
            ticketBundleId = it.ticketBundleId,
            displayText = it.displayText.toDomainModel()
        )
    }
}
/**
 * Dormant tickets carry a last activation date instead of a validity range, and expired ones carry
 * an expiry date.
 */
@JvmName("toDomainModelTravelCardTicketsResponseDormantTicket")
fun List<TravelCardTicketsResponse.DormantTicket>.toDomainModel(): List<DormantTicket> {
    return map {
        DormantTicket(
            lastActivationDate = it.lastActivationDate,
            productBundles = it.productBundles.toDomainModel(),
            ticketBundleId = it.ticketBundleId,
            displayText = it.displayText.toDomainModel()
        )
    }
}
@JvmName("toDomainModelTravelCardTicketsResponseExpiredTicket")
fun List<TravelCardTicketsResponse.ExpiredTicket>.toDomainModel(): List<ExpiredTicket> {
    return map {
        ExpiredTicket(
            expiryDate = it.expiryDate,
            productBundles = it.productBundles.toDomainModel(),
            ticketBundleId = it.ticketBundleId,
            displayText = it.displayText.toDomainModel()
        )
    }
}
/**
 * Each bucket is mapped on its own with map, which keeps the response order; an empty bucket stays
 * empty.
 */
fun TravelCardTicketsResponse.Root.toDomainModel() = TravelCardTickets(
    active = tickets.active.toDomainModel(),
    future = tickets.future.toDomainModel(),
    dormant = tickets.dormant.toDomainModel(),
    expired = tickets.expired.toDomainModel()
)
