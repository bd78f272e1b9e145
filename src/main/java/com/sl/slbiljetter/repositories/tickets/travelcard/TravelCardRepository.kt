/*
 * Converts MBS travel-card responses and stored card rows into domain models and serves travel
 * cards through TravelCardRepository. Saved cards come from TravelCardDao either once, through
 * suspending calls, or continuously as Flows mapped with toSavedCards. Card information, bearer id
 * and ticket lookups go to SLMbsClient, with exceptions captured by runCatching and converted to
 * NetworkResponse. Writes store fetched cards with names and added times carried over from a
 * migration map, and update a card's name or loss guarantee by bearer id.
 */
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
import com.sl.slbiljetter.database.daos.TravelCardDao
import com.sl.slbiljetter.domain.ticket.appdomain.SavedCardMigration
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Copies the card fields into the domain TravelCard; the state is matched by enum constant name,
 * and valueOf throws IllegalArgumentException if the response carries a name that TravelCardState
 * lacks.
 */
fun TravelCardInformationResponse.Root.toDomainModel(): TravelCard {
    val expiryDate = expiryDate
    val lossGuaranteeActive = lossGuaranteeActive
    val pan = pan
    val bearerId = bearerId
    val state = TravelCardState.valueOf(state.name)
    return TravelCard(bearerId, expiryDate, lossGuaranteeActive, pan, state)
}

/**
 * Maps stored rows to SavedCard one to one; because the when is exhaustive, a new database state
 * fails to compile until it is mapped here.
 */
fun List<TravelCardDbo>.toSavedCards(): List<SavedCard> {
    return map {
        SavedCard(
            customName = it.customName,
            pan = it.pan,
            bearerId = it.bearerId,
            lossGuaranteeActivated = it.isLossGuaranteed,
            added = it.added,
            expiry = it.expiryDate,
            state = when (it.state) {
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
 * Converts each of the four ticket groups with the list overload that matches its element type.
 */
fun TravelCardTicketsResponse.Root.toDomainModel() = TravelCardTickets(
    active = tickets.active.toDomainModel(),
    future = tickets.future.toDomainModel(),
    dormant = tickets.dormant.toDomainModel(),
    expired = tickets.expired.toDomainModel()
)

class TravelCardRepository(
    private val client: SLMbsClient,
    private val travelCardDao: TravelCardDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    // One-shot read of every saved card, run on the injected dispatcher.
    suspend fun getSavedTravelCards(): List<SavedCard> {
        return withContext(dispatcher) {
            travelCardDao.getAllCards().toSavedCards()
        }
    }

    // Each list the DAO flow emits is converted to SavedCard, so collectors get the saved cards
    // again whenever that flow emits.
    fun getSavedTravelCardsAsFlow(): Flow<List<SavedCard>> {
        return travelCardDao.getAllCardsAsFlow().map {
            it.toSavedCards()
        }
    }

    suspend fun deleteTravelCard(bearerId: String) {
        withContext(dispatcher) {
            travelCardDao.deleteCardByBearerId(bearerId)
        }
    }

    // Derived from the saved-cards flow, emitting the size of each list.
    fun getNumberOfSavedCards(): Flow<Int> {
        return getSavedTravelCardsAsFlow().map {
            it.size
        }
    }

    // Returns a list rather than a single card, so callers must handle zero or several matches.
    fun getCardWithBearerId(bearerId: String): Flow<List<SavedCard>> {
        return travelCardDao.getCardWithBearerId(bearerId).map {
            it.toSavedCards()
        }
    }

    fun getPanFromBearerId(bearerId: String): Flow<List<String>> {
        return travelCardDao.getPanFromBearerId(bearerId)
    }

    suspend fun getPanFromBearerIdSuspending(bearerId: String): List<String> {
        return travelCardDao.getPanFromBearerIdSuspending(bearerId)
    }

    suspend fun getCardWithBearerIdSuspending(bearerId: String): List<SavedCard> {
        return travelCardDao.getCardWithBearerIdSuspending(bearerId).toSavedCards()
    }

    // The repository does not switch dispatcher here; a client exception is captured by
    // runCatching, and the response is mapped to TravelCard.
    suspend fun getCardInformation(bearerId: String): NetworkResponse<TravelCard> {
        return runCatching {
            client.getCardInformation(bearerId)
        }.asNetworkResponse { it.toDomainModel() }
    }

    // Cold flow: each collection makes a new request and emits exactly one NetworkResponse.
    fun getCardInformationFlow(bearerId: String): Flow<NetworkResponse<TravelCard>> = flow {
        emit(
            runCatching {
                client.getCardInformation(bearerId)
            }.asNetworkResponse { it.toDomainModel() }
        )
    }

    // Looks up the bearer id for a card number and emits only that id, once per collection.
    fun getBearerIdFlow(pan: String): Flow<NetworkResponse<String>> = flow {
        emit(
            runCatching {
                client.getCardBearerId(pan)
            }.asNetworkResponse { it.bearerId }
        )
    }

    // Fetches the card's tickets and maps all four groups to the domain TravelCardTickets.
    suspend fun getTickets(bearerId: String): NetworkResponse<TravelCardTickets> {
        return runCatching {
            client.getCardTickets(bearerId)
        }.asNetworkResponse { it.toDomainModel() }
    }

    // Same request as getTickets, inside a cold flow that emits one result per collection.
    fun getTicketsDue(bearerId: String): Flow<NetworkResponse<TravelCardTickets>> = flow {
        emit(
            runCatching {
                client.getCardTickets(bearerId)
            }.asNetworkResponse { it.toDomainModel() }
        )
    }

    suspend fun updateTravelCardLossGuarantee(isActive: Boolean, bearerId: String) {
        travelCardDao.updateTravelCardLossGuarantee(isActive, bearerId)
    }

    // Stores cards fetched from the network, carrying over a custom name and an added time from
    // savedCardMigrations, keyed by bearer id. A card whose bearer id is absent from the map gets
    // a null customName and an added time from Instant.now(), taken separately for each card.
    suspend fun saveTravelCards(
        travelCards: List<TravelCard>,
        savedCardMigrations: Map<String, SavedCardMigration>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        val travelCardDbos = travelCards.map { travelCard ->
            TravelCardDbo(
                pan = travelCard.pan,
                bearerId = travelCard.bearerId,
                customName = savedCardMigrations[travelCard.bearerId]?.customName,
                added = savedCardMigrations[travelCard.bearerId]?.added ?: Instant.now(),
                expiryDate = travelCard.expiryDate,
                isLossGuaranteed = travelCard.lossGuaranteeActive,
                state = when (travelCard.state) {
                    // Domain and database states match by name one to one; the exhaustive when
                    // means a new domain state must be added here.
                    TravelCardState.ACTIVE -> TravelCardDbo.State.ACTIVE
                    TravelCardState.INACTIVE -> TravelCardDbo.State.INACTIVE
                    TravelCardState.BLOCKED -> TravelCardDbo.State.BLOCKED
                    TravelCardState.EXPIRED -> TravelCardDbo.State.EXPIRED
                },
            )
        }
        // Only the database insert is wrapped in the result
        return@withContext runCatching {
            travelCardDao.insertAll(travelCardDbos)
        }
    }

    // Passes the name and bearer id straight to the DAO without switching dispatcher, like
    // updateTravelCardLossGuarantee.
    suspend fun saveTravelCardName(name: String, bearerId: String) {
        travelCardDao.saveName(name, bearerId)
    }
}
