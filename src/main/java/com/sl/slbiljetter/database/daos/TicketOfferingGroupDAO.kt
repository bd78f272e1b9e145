/*
 * Room data-access interface for ticket offering groups and their products. Writes go through
 * insertAll, which splits each group-with-products bundle into group rows and product rows and
 * writes both in one transaction. Reads load groups together with their related products, either
 * once or as an observable stream. Groups are looked up and sorted by their display_order column.
 */
package com.sl.slbiljetter.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.sl.slbiljetter.database.entities.Product
import com.sl.slbiljetter.database.entities.TicketOfferingsGroup
import com.sl.slbiljetter.database.entities.TicketOfferingsGroupWithProducts

import kotlinx.coroutines.flow.Flow

@Dao
interface TicketOfferingGroupDAO {
    /**
     * On a key clash the existing row is replaced by the new one rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfferings(offerings: List<TicketOfferingsGroup>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(products: List<Product>)

    @Transaction
    @Query("SELECT * FROM ticket_offering_group where display_order = :id;")
    fun getOfferingGroupFlow(id: Int): Flow<TicketOfferingsGroupWithProducts>

    @Transaction
    @Query("SELECT * FROM ticket_offering_group where display_order = :id;")
    suspend fun getOfferingGroup(id: Int): TicketOfferingsGroupWithProducts

    /**
     * Rows come back sorted by display_order. The LiveData re-emits whenever the queried tables
     * change.
     */
    @Transaction
    @Query("SELECT * FROM ticket_offering_group ORDER BY display_order ASC;")
    fun getOfferingGroups(): LiveData<List<TicketOfferingsGroupWithProducts>>

    @Transaction
    @Query("SELECT * FROM ticket_offering_group ORDER BY display_order ASC;")
    fun getOfferingGroupsFlow(): Flow<List<TicketOfferingsGroupWithProducts>>

    /**
     * Groups are written before products. Both writes share one transaction, so an observer never
     * sees this call's groups without their products.
     */
    @Transaction
    suspend fun insertAll(offerings: List<TicketOfferingsGroupWithProducts>) {
        insertOfferings(offerings.map { it.ticketOfferingsGroup })
        // flatMap merges every group's product list into one batch, so a single insert covers all
        // products.
        insertProducts(offerings.flatMap { it.products })
    }

    /**
     * Not suspend, so it runs on the calling thread; the statement itself only clears
     * ticket_offering_group.
     */
    @Query("DELETE FROM ticket_offering_group")
    fun deleteOfferings()
}
