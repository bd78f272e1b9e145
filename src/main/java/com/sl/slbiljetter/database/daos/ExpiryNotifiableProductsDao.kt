/*
 * Keeps the products that get expiry notifications. getAll is a Flow that Room re-emits after each
 * change to the ProductToNotify table, and the inserts and deletes are suspending calls.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.ExpiryNotifiableProduct
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ExpiryNotifiableProductsDao {

    @Query("SELECT * FROM ProductToNotify")
    abstract fun getAll(): Flow<List<ExpiryNotifiableProduct>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(expiryNotifiableProduct: ExpiryNotifiableProduct)

    @Delete
    abstract suspend fun delete(expiryNotifiableProduct: ExpiryNotifiableProduct)

    /**
     * Empties the whole table, unlike delete, which removes only the row matching the given
     * entity's primary key.
     */
    @Query("DELETE FROM ProductToNotify")
    abstract suspend fun deleteAll()
}
