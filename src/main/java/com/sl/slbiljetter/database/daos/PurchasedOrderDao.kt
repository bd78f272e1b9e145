/*
 * Stores purchased orders with their items and reads them back as PurchasedOrderWithItems, newest
 * creationTime first. insertPurchasedOrderAndItems writes the order and then its items inside one
 * transaction.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sl.slbiljetter.database.entities.PurchasedItem
import com.sl.slbiljetter.database.entities.PurchasedOrder
import com.sl.slbiljetter.database.entities.PurchasedOrderWithItems

@Dao
interface PurchasedOrderDao {

    @Transaction
    suspend fun insertPurchasedOrderAndItems(purchasedOrder: PurchasedOrder, items:List<PurchasedItem>){
        insertPurchasedOrder(order = purchasedOrder)
        insertTicketItems(ticketIds = items)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPurchasedOrder(order: PurchasedOrder)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketItems(ticketIds: List<PurchasedItem>)

    /**
     * Newest orders come first, and Room fills in each order's items through the relation in
     * PurchasedOrderWithItems.
     */
    @Query("SELECT * FROM PurchasedOrder ORDER BY creationTime DESC")
    suspend fun getPurchasedOrders(): List<PurchasedOrderWithItems>

    @Query("DELETE FROM PurchasedOrder WHERE id = :orderId")
    suspend fun deletePurchasedOrder(orderId: String)
}
