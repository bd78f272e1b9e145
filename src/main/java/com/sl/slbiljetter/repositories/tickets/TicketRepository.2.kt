package com.sl.slbiljetter.repositories.tickets

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.LatestPurchaseDao
import com.sl.slbiljetter.database.daos.ProductBundleDAO
import com.sl.slbiljetter.database.daos.TicketBundleDAO
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.domain.ticket.latest.LatestPurchase
import com.sl.slbiljetter.domain.ticket.order.IssueState
import com.sl.slbiljetter.domain.ticket.order.OrderTicketBundle
import com.sl.slbiljetter.domain.ticket.order.ProductBundle
import com.sl.slbiljetter.domain.ticket.order.Validity
import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketResponse
import com.sl.slbiljetter.http.objects.mbs.travelcard.RegisterBearerRequest
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import com.sl.slbiljetter.repositories.network.getResponseCode
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.util.ticker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import retrofit2.Response

class TicketRepository constructor(
    private val db: SLAppDatabase,
    private val ticketBundleDao: TicketBundleDAO,
    private val productBundleDao: ProductBundleDAO,
    private val latestPurchaseDao: LatestPurchaseDao,
    private val client: SLMbsClient,
    private val slAppApiTapClient: SLAppApiTapClient,
    private val secureTime: SecureTime
) {

    fun getLatestPurchases(): Flow<List<LatestPurchase>> {
        return latestPurchaseDao.latestPurchases().map { list ->
            list.map { latestPurchase ->
                LatestPurchase(
                    latestPurchase.productCode,
                    latestPurchase.noOfAdults,
                    latestPurchase.noOfReduced,
                    latestPurchase.isReduced
                )
            }
        }
    }

    fun refreshTicketsRepeatingFlow(
        token: String,
        deviceId: String
    ): Flow<NetworkResponse<List<OrderTicketBundle>>> {
        // The first fetch runs after 5 000 ms, then every 300 000 ms. transformLatest cancels a
        // fetch still in flight when the next tick arrives.
        return ticker(INITIAL_DELAY_MILLIS, INTERVAL_MILLIS).transformLatest {
            emitAll(fetchTicketsFlow(token, deviceId))
        }
    }

    fun getValidTicketsSorted(): Flow<List<Ticket>> {
        // The list is recomputed whenever the stored tickets or the network time change. Order
        // comes from the DAO query, and bundles that fail conversion are dropped.
        return combine(
            ticketBundleDao.byValidityAndIssueTime(),
            secureTime.getNetworkTimeFetchDate
        ) { tickets, currentTime ->
            tickets.map { toDomainObject(it) }
                .filterNotNull()
                .filter { t -> t.isValidForViewing(currentTime) }
        }
    }

    /**
     * This counts the same filtered list, so it follows the same validity and time rules.
     */
    fun getNumberOfValidTickets(): Flow<Int> {
        return getValidTicketsSorted().map { it.size }
    }

    suspend fun fetchTickets(
        userToken: String,
        deviceId: String
    ): NetworkResponse<List<OrderTicketBundle>> {
        // Any thrown error becomes a failure response instead of propagating. A success also
        // replaces the stored tickets before the mapped list is returned.
        val result = kotlin.runCatching { client.getAllTickets(userToken, deviceId) }
        return result.asNetworkResponse {
            val tickets = storeTickets(it.keyId, it.deviceKey, it.ticketBundles).map {
                OrderTicketBundle(
                    it.id,
                    it.bearerId,
                    when(it.issueState) {
                        TicketResponse.IssueState.ACTIVE -> IssueState.ACTIVE
                        TicketResponse.IssueState.DORMANT -> IssueState.DORMANT
                        TicketResponse.IssueState.EXPIRED -> IssueState.EXPIRED
                        // The domain has no revoked state, so a revoked bundle is shown as
                        // expired.
                        TicketResponse.IssueState.REVOKED -> IssueState.EXPIRED
                    },
                    it.issueTime,
                    it.mtb,
                    it.priceInMinorUnit,
                    it.productBundles.map {
                        ProductBundle(
                            it.productCode,
                            it.quantity
                        )
                    },
                    it.validity?.let {
                        Validity(
                            it.from,
                            it.to
                        )
                    },
                    it.lastActivationDate
                )
            }
            tickets
        }
    }

    fun fetchTicketsFlow(userToken: String, deviceId: String): Flow<NetworkResponse<List<OrderTicketBundle>>> {
        return flow {
            // The call, the database writes and the mapping run on the IO dispatcher because of
            // flowOn below.
            val result = kotlin.runCatching { client.getAllTickets(userToken, deviceId) }
            val networkResponse =  result.asNetworkResponse {
                val tickets = storeTickets(it.keyId, it.deviceKey, it.ticketBundles).map {
                    OrderTicketBundle(
                        it.id,
                        it.bearerId,
                        when(it.issueState) {
                            TicketResponse.IssueState.ACTIVE -> IssueState.ACTIVE
                            TicketResponse.IssueState.DORMANT -> IssueState.DORMANT
                            TicketResponse.IssueState.EXPIRED -> IssueState.EXPIRED
                            // A revoked bundle is mapped to expired here too, matching
                            // fetchTickets.
                            TicketResponse.IssueState.REVOKED -> IssueState.EXPIRED
                        },
                        it.issueTime,
                        it.mtb,
                        it.priceInMinorUnit,
                        it.productBundles.map { productBundle ->
                            ProductBundle(
                                productBundle.productCode,
                                productBundle.quantity
                            )
                        },
                        it.validity?.let {
                            Validity(
                                it.from,
                                it.to
                            )
                        },
                        it.lastActivationDate
                    )
                }
                tickets
            }

            emit(networkResponse)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getTicketById(id: String): List<Ticket> {
        return ticketBundleDao.get(id).map { t ->
            toDomainObject(t)
        }.filterNotNull()
    }

    suspend fun registerBearer(
        jwt: String,
        userId: String,
        bearerId: String,
        bearerName: String,
        bearerType: String
    ): Int? {
        // This returns the HTTP status code on success. On failure it returns the code taken from
        // the exception's cause, or null when there is no cause.
        return withContext(Dispatchers.IO) {
            val result = kotlin.runCatching {
                client.registerBearer(
                    "Bearer $jwt", userId,
                    RegisterBearerRequest.Root(bearerId, bearerName, bearerType)
                )
            }
            val e = result.exceptionOrNull()
            if (e == null) {
                result.getOrThrow().code()
            } else {
                e.cause?.let { getResponseCode(it) }
            }
        }
    }

    suspend fun activateTicket(ticketBundleId: String): NetworkResponse<Response<Void>> {
        val result = runCatching { slAppApiTapClient.activateTicket(ticketBundleId) }
        return result.asNetworkResponse()
    }

    private fun storeTickets(
        keyId: String,
        deviceKey: String,
        ticketBundles: List<TicketResponse.TicketBundle>
    ): List<TicketResponse.TicketBundle> {
        // Deleting stale bundles and inserting the new ones run in one transaction, so observers
        // of the ticket tables never see a half-replaced set.
        db.runInTransaction {
            // Bundles stored locally but missing from this server response are removed, so the
            // server list is the full set of tickets.
            ticketBundleDao.deleteAllExcept(ticketBundles.map { it.id })
            ticketBundles.forEach { ticketBundle ->
                // Insert ticket.
                val ticketRoid = ticketBundleDao.insert(toDatabaseEntity(ticketBundle, keyId, deviceKey))
                // Product rows are tied to the row id returned by inserting their bundle, so the
                // bundle must be inserted first.
                val productBundleList = ticketBundle.productBundles.map { productBundle ->
                    toDatabaseEntity(productBundle, ticketRoid)
                }

                // Insert products for the ticket
                productBundleDao.insert(productBundleList)
            }
        }
        return ticketBundles
    }

    companion object {
        /**
         * This is the delay before the first ticker fetch, 5 000 ms.
         */
        private val INITIAL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5)
        /**
         * This is the delay between later fetches, 300 000 ms.
         */
        private val INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
