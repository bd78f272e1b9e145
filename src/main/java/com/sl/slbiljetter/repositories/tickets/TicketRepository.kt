/*
 * Maps ticket data between three forms: server responses, database entities and app domain
 * objects. TicketRepository fetches all tickets from the server and replaces the stored set inside
 * one transaction. It also exposes the stored tickets as flows, filtered against the latest value
 * of the network-time flow from secureTime. A refresh flow repeats that fetch on a ticker. Bearer
 * registration and ticket activation are passed to the HTTP clients, and their failures are
 * wrapped as response codes or NetworkResponse values.
 */
package com.sl.slbiljetter.repositories.tickets

import android.util.Base64
import com.sl.slbiljetter.database.entities.TicketOfferingsGroupWithProducts
import com.sl.slbiljetter.database.entities.isAdult
import com.sl.slbiljetter.domain.ticket.IssueState
import com.sl.slbiljetter.domain.ticket.product.PeriodType
import com.sl.slbiljetter.domain.ticket.product.ProductCategory
import com.sl.slbiljetter.domain.ticket.product.ProductCategoryDTO
import com.sl.slbiljetter.domain.ticket.product.reducedAlternative
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketResponse
import com.sl.slbiljetter.repositories.tickets.purchase.toAppDomainProduct
import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.LatestPurchaseDao
import com.sl.slbiljetter.database.daos.ProductBundleDAO
import com.sl.slbiljetter.database.daos.TicketBundleDAO
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.domain.ticket.latest.LatestPurchase
import com.sl.slbiljetter.domain.ticket.order.IssueState as OrderIssueState
import com.sl.slbiljetter.domain.ticket.order.OrderTicketBundle
import com.sl.slbiljetter.domain.ticket.order.ProductBundle
import com.sl.slbiljetter.domain.ticket.order.Validity
import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.SLMbsClient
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

/**
 * ticketBundleId is the row id returned when the parent ticket bundle is inserted in storeTickets,
 * which links the products to their ticket.
 */
fun TicketResponse.ProductBundle.toDatabaseEntity(ticketBundleId: Long) =
    com.sl.slbiljetter.database.entities.ProductBundle(
        productCode = this.productCode,
        quantity = this.quantity,
        ticketBundleId = ticketBundleId
    )


/**
 * keyId and deviceKey come from the response root, so every bundle in one response gets the same
 * pair. issueState is stored as its enum name and read back with IssueState.valueOf. validFrom and
 * validTo are null when the response has no validity.
 */
fun TicketResponse.TicketBundle.toDatabaseEntity(keyId: String, deviceKey: String) =
    com.sl.slbiljetter.database.entities.TicketBundle(
        bearerId = this.bearerId,
        ticketId = this.id,
        issueState = this.issueState.toString(),
        issueTime = this.issueTime,
        mtb = this.mtb,
        keyId = keyId,
        deviceKey = deviceKey,
        priceInMinorUnit = this.priceInMinorUnit,
        validFrom = this.validity?.from,
        validTo = this.validity?.to,
        lastActivationDate = this.lastActivationDate,
        tickle = this.tickle

    )


/**
 * Returns null only when there are no product bundles, and callers drop such tickets with
 * filterNotNull. Otherwise productCode is the first adult product, or the first product if none is
 * adult. Example: adult×2 and reduced×1 give numAdult 2 and numDiscounted 1.
 */
fun com.sl.slbiljetter.database.entities.Ticket.toDomainObject(): com.sl.slbiljetter.domain.ticket.Ticket? {
    val adultProduct =
        productBundles.find { it.isAdult() }?.productCode
            ?: (productBundles.firstOrNull()?.productCode ?: return null)

    return com.sl.slbiljetter.domain.ticket.Ticket(
        id = this.ticketBundle.ticketId,
        productCode = adultProduct,
        numAdult = productBundles.filter { it.isAdult() }.sumOf { it.quantity },
        numDiscounted = productBundles.filter { !it.isAdult() }.sumOf { it.quantity },
        validFrom = this.ticketBundle.validFrom,
        validTo = this.ticketBundle.validTo,
        mtb = this.ticketBundle.mtb?.replace('+', '-')?.replace('/', '_')?.let {
            Base64.decode(
                it, Base64.URL_SAFE or Base64.NO_PADDING
            )
        },
        keyId = this.ticketBundle.keyId,
        deviceKey = Base64.decode(
            this.ticketBundle.deviceKey, Base64.URL_SAFE or Base64.NO_PADDING
        ),
        issueState = IssueState.valueOf(this.ticketBundle.issueState),
        issueTime = this.ticketBundle.issueTime,
        lastActivationDate = this.ticketBundle.lastActivationDate,
        tickle = this.ticketBundle.tickle
    )

}

/**
 * ProductCategory.valueOf throws for an unknown category name, which the caller at the group
 * mapping catches.
 */
fun com.sl.slbiljetter.database.entities.ProductCategoryDTO.toAppDomain() =
    ProductCategoryDTO(
        description = this.description,
        productCategory = ProductCategory.valueOf(this.productCategory)
    )

fun TicketOfferingsGroupWithProducts.toAppDomain(productCode: String? = null) =
    com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup(

        ticketOfferingId = this.ticketOfferingsGroup.ticketOfferingId,
        validityPeriod = this.ticketOfferingsGroup.validityPeriod,
        validityPeriodType = PeriodType.valueOf(this.ticketOfferingsGroup.validityPeriodType),
        zones = this.ticketOfferingsGroup.zones,
        products = products
            .filter {
                // A null productCode keeps every product. Otherwise a product is kept when its
                // code equals productCode or the code returned by
                // productCode.reducedAlternative().
                productCode == null
                    || it.productCode == productCode
                    || it.productCode == productCode.reducedAlternative()
            }
            .map { it.toAppDomainProduct() },
        maxAllowed = this.ticketOfferingsGroup.maxAllowed,
        productCategories =
        this.ticketOfferingsGroup.productCategories.map {
            // An unrecognised category becomes an empty description with OTHER_PRODUCTS, so one
            // bad category does not fail the whole group.
            try {
                it.toAppDomain()
            } catch (e: Exception) {
                ProductCategoryDTO("", ProductCategory.OTHER_PRODUCTS)
            }
        },
    )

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
        // Emits a new list each time the DAO flow emits.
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
        // Each ticker emission collects a fresh fetchTicketsFlow. transformLatest cancels a fetch
        // that is still running when the next emission arrives. The delay and interval passed are
        // 5 seconds and 5 minutes.
        return ticker(INITIAL_DELAY_MILLIS, INTERVAL_MILLIS).transformLatest {
            emitAll(fetchTicketsFlow(token, deviceId))
        }
    }

    fun getValidTicketsSorted(): Flow<List<Ticket>> {
        // combine re-emits when either the stored tickets or the time value changes, using the
        // latest of each. Order comes from the DAO query. Tickets that fail conversion are
        // dropped, then each remaining ticket is checked with isValidForViewing against the time
        // value.
        return combine(
            ticketBundleDao.byValidityAndIssueTime(),
            secureTime.getNetworkTimeFetchDate
        ) { tickets, currentTime ->
            tickets.map { it.toDomainObject() }
                .filterNotNull()
                .filter { t -> t.isValidForViewing(currentTime) }
        }
    }

    fun getNumberOfValidTickets(): Flow<Int> {
        // Counts the same filtered list, so it changes on the same triggers.
        return getValidTicketsSorted().map { it.size }
    }

    suspend fun fetchTickets(
        userToken: String,
        deviceId: String
    ): NetworkResponse<List<OrderTicketBundle>> {
        // runCatching catches any exception from the request. asNetworkResponse turns the Result
        // into a NetworkResponse, and the mapping lambda first stores the tickets as a side
        // effect.
        val result = kotlin.runCatching { client.getAllTickets(userToken, deviceId) }
        return result.asNetworkResponse {
            storeTickets(it.keyId, it.deviceKey, it.ticketBundles).map {
                OrderTicketBundle(
                    it.id,
                    it.bearerId,
                    when(it.issueState) {
                        TicketResponse.IssueState.ACTIVE -> OrderIssueState.ACTIVE
                        TicketResponse.IssueState.DORMANT -> OrderIssueState.DORMANT
                        TicketResponse.IssueState.EXPIRED -> OrderIssueState.EXPIRED
                        // Revoked tickets are reported to callers as EXPIRED.
                        TicketResponse.IssueState.REVOKED -> OrderIssueState.EXPIRED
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
        }
    }

    // Same work as fetchTickets, as a cold flow that emits one response per collection. Every
    // collection makes a new request. flowOn moves the request and the database transaction onto
    // Dispatchers.IO.
    fun fetchTicketsFlow(userToken: String, deviceId: String): Flow<NetworkResponse<List<OrderTicketBundle>>> {
        return flow {
            val result = kotlin.runCatching { client.getAllTickets(userToken, deviceId) }
            val networkResponse =  result.asNetworkResponse {
                storeTickets(it.keyId, it.deviceKey, it.ticketBundles).map {
                    OrderTicketBundle(
                        it.id,
                        it.bearerId,
                        when(it.issueState) {
                            TicketResponse.IssueState.ACTIVE -> OrderIssueState.ACTIVE
                            TicketResponse.IssueState.DORMANT -> OrderIssueState.DORMANT
                            TicketResponse.IssueState.EXPIRED -> OrderIssueState.EXPIRED
                            TicketResponse.IssueState.REVOKED -> OrderIssueState.EXPIRED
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
            }

            emit(networkResponse)
        }.flowOn(Dispatchers.IO)
    }

    fun getTicketByIdAsFlow(id: String): Flow<Ticket?> = ticketBundleDao.getAsFlow(id).map { it?.toDomainObject() }

    suspend fun getTicketById(id: String): List<Ticket> {
        // The DAO returns a list. Rows that cannot be converted are dropped rather than reported.
        return ticketBundleDao.get(id).map { t ->
            t.toDomainObject()
        }.filterNotNull()
    }

    suspend fun registerBearer(
        jwt: String,
        userId: String,
        bearerId: String,
        bearerName: String,
        bearerType: String
    ): Int? {
        // On success, returns the HTTP status code of the response. On failure, returns the code
        // that getResponseCode reads from the exception's cause, or null when there is no cause.
        return withContext(Dispatchers.IO) {
            val result = kotlin.runCatching {
                // The jwt is prefixed with "Bearer " for the authorization header.
                client.registerBearer(
                    "Bearer $jwt", userId,
                    RegisterBearerRequest.Root(bearerId, bearerName, bearerType)
                )
            }
            val e = result.exceptionOrNull()
            if (e == null) {
                result.getOrThrow().code()
            } else {
                e.cause?.let { it.getResponseCode() }
            }
        }
    }

    suspend fun activateTicket(ticketBundleId: String): NetworkResponse<Response<Void>> {
        // Unlike fetchTickets, this does not switch dispatcher, so the client call runs on the
        // caller's context.
        val result = runCatching { slAppApiTapClient.activateTicket(ticketBundleId) }
        return result.asNetworkResponse()
    }

    private fun storeTickets(
        keyId: String,
        deviceKey: String,
        ticketBundles: List<TicketResponse.TicketBundle>
    ): List<TicketResponse.TicketBundle> {
        // Inside one transaction, stored tickets whose ids are absent from the response are
        // deleted first, then each bundle and its products are inserted. If any step throws, the
        // transaction is not committed. An empty response list reaches deleteAllExcept as an empty
        // id list.
        db.runInTransaction {
            ticketBundleDao.deleteAllExcept(ticketBundles.map { it.id })
            ticketBundles.forEach { ticketBundle ->
                // Insert ticket.
                val ticketRoid = ticketBundleDao.insert(ticketBundle.toDatabaseEntity(keyId, deviceKey))
                // Each product row takes the row id that insert returned for its ticket, so this
                // must run after that ticket's insert.
                val productBundleList = ticketBundle.productBundles.map { productBundle ->
                    productBundle.toDatabaseEntity(ticketRoid)
                }

                // Insert products for the ticket
                productBundleDao.insert(productBundleList)
            }
        }
        // Returns the input unchanged so the caller can map it into OrderTicketBundle values.
        return ticketBundles
    }

    companion object {
        /**
         * 5 seconds = 5000 ms before the first tick, and 5 minutes = 300000 ms between ticks.
         */
        private val INITIAL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5)
        private val INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
