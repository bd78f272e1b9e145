/*
 * Serves ticket offering groups from the local DAO's flow and refreshes them from the network
 * client when asked. Network groups are turned into database entities, each given an id equal to
 * its position in the response list, and stored through the DAO. Every read goes back through the
 * DAO flow and is mapped to the app's domain model. getOfferings wraps this in Resource states:
 * first loading, then a success or error that keeps updating as the stored rows change.
 */
package com.sl.slbiljetter.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.sl.slbiljetter.database.daos.TicketOfferingGroupDAO
import com.sl.slbiljetter.database.entities.Product
import com.sl.slbiljetter.database.entities.ProductCategoryDTO
import com.sl.slbiljetter.database.entities.TicketOfferingsGroupWithProducts
import com.sl.slbiljetter.database.entities.TicketOfferingsGroup as TicketOfferingsGroupEntity
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.reducedAlternative
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketOfferingsResponse
import com.sl.slbiljetter.repositories.tickets.toAppDomain
import com.sl.slbiljetter.sharedresources.networkboundresource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class TicketOfferingsRepository(
    internal val dao: TicketOfferingGroupDAO,
    internal val client: SLMbsClient,
) {

    /**
     * takes a product code and returns the ticket offering group that product code
     * belongs to. If more than one group contains the product code
     * then the first matching group is chosen
     */
    fun getTicketOfferingGroupByProductCodeAsFlow(productCode: String): Flow<TicketOfferingsGroup?> =
        dao.getOfferingGroupsFlow().map { groups ->
            groups.firstOrNull { group ->
                group.products.any { it.productCode == productCode }
            }
        }.map {
            // the product code is only passed on when it has a reduced alternative
            it?.toAppDomain(if (productCode.reducedAlternative() != null) productCode else null)
        }


    /**
     * mapNotNull skips emissions until a group with this id is present. A null id never equals a
     * stored Int id, so a null id makes the LiveData emit nothing.
     */
    fun getTicketOffering(ticketOfferingId: Int?): LiveData<TicketOfferingsGroup> = dao.getOfferingGroupsFlow()
        .mapNotNull { groups -> groups.firstOrNull { it.ticketOfferingsGroup.ticketOfferingId == ticketOfferingId }?.toAppDomain() }
        .asLiveData()

    /**
     * map Network models to database models
     */
    internal fun List<TicketOfferingsResponse.Root>.toTicketOfferingsGroupWithProducts() =
        mapIndexed { i, group ->
            val offeringGroup = TicketOfferingsGroupEntity(
                ticketOfferingId = i,
                validityPeriod = group.validity.period,
                validityPeriodType = group.validity.periodType,
                zones = group.zones,
                maxAllowed = group.maxAllowed,
                productCategories = group.productCategories.map { it.toDatabaseModel() }
            )

            // Pairs the group entity with its products, which are linked to it by
            // parentOfferingId. Because ticketOfferingId is the list index, the third group in the
            // response gets id 2, and so do its products' parent ids.
            TicketOfferingsGroupWithProducts(
                ticketOfferingsGroup = offeringGroup,
                products = group.products.toTicketOfferingGroupProduct(offeringGroup.ticketOfferingId)
            )
        }


    /**
     * Each bearer flag is true when any eligible bearer type matches it, so one product can be
     * marked for both app and card, or for neither.
     */
    private fun List<TicketOfferingsResponse.Product>.toTicketOfferingGroupProduct(parentId: Int) =
        map { product ->
            Product(
                productCode = product.productCode,
                priceInMinorUnit = product.priceInMinorUnit,
                travellerCategory = product.travellerCategory,
                canBeDormant = product.canBeDormant,
                parentOfferingId = parentId,
                isSlAppProduct = product.eligibleBearerTypes.any { it == TicketOfferingsResponse.BearerType.SLAPP },
                isSlCardProduct = product.eligibleBearerTypes.any { it == TicketOfferingsResponse.BearerType.SLCARD },
                maxAllowed = product.maxAllowed
            )
        }

    /**
     * Copies the description and category from the network DTO into the database DTO of the same
     * shape.
     */
    private fun TicketOfferingsResponse.ProductCategoryDTO.toDatabaseModel() =
        ProductCategoryDTO(
            description = this.description,
            productCategory = this.productCategory
        )

    fun getOfferings(forceUpdate: Boolean = false): Flow<Resource<List<TicketOfferingsGroup>?>> = flow {
        emit(Resource.loading(null))
        // first() reads one snapshot of the cache, and only that snapshot decides whether the
        // network is hit.
        val cachedResponse =
            dao.getOfferingGroupsFlow().map { it.map { products -> products.toAppDomain() } }.first()
        // The network is only called when an update is forced or nothing is cached yet.
        val resultFlow = if (forceUpdate || cachedResponse.isEmpty()) {
            // The second loading state carries any cached groups, so the caller can show them
            // while the fetch runs.
            emit(Resource.loading(cachedResponse))

            // fetch from the network and store in the database, then serve from the database
            try {
                val response = client.getTicketOfferingsGroupedV3()
                // Rows are inserted before the DAO flow is read, so the success flow reflects the
                // fresh data.
                dao.insertAll(response.groups.toTicketOfferingsGroupWithProducts())
                dao.getOfferingGroupsFlow().map { it.map { products -> products.toAppDomain() } }
                    .map { Resource.success(it) }
            } catch (throwable: Throwable) {
                // On failure the stored rows are still served, wrapped in an error that carries
                // the throwable.
                dao.getOfferingGroupsFlow().map { it.map { products -> products.toAppDomain() } }
                    .map { Resource.error(throwable, it) }
            }
        } else {
            dao.getOfferingGroupsFlow().map { it.map { products -> products.toAppDomain() } }
                .map { Resource.success(it) }
        }
        // emitAll keeps collecting the DAO flow, so later database changes are emitted again with
        // the same status.
        emitAll(resultFlow)
    }

}
