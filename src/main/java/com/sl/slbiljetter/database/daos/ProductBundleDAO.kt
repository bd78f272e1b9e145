/*
 * Writes product bundles in bulk; a bundle whose primary key is already stored is replaced instead
 * of raising a conflict error.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.sl.slbiljetter.database.entities.ProductBundle

@Dao
abstract class ProductBundleDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(productBundles: List<ProductBundle>)
}
