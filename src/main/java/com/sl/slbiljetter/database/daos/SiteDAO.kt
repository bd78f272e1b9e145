/*
 * Writes sites in bulk, replacing any site whose key is already stored, and exposes the whole Site
 * table as LiveData that updates when the table changes.
 */
package com.sl.slbiljetter.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.Site

@Dao
abstract class SiteDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(sites: List<Site>)

    @Query("SELECT * FROM Site")
    abstract fun listSites(): LiveData<List<Site>>
}
