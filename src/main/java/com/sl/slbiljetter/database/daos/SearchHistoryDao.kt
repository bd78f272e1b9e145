/*
 * Keeps recent from–to searches joined with the SearchableLocations rows of both endpoints;
 * getRecentSearches returns the five newest, and deleteAboveLimit trims older rows.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sl.slbiljetter.database.entities.SearchHistory
import com.sl.slbiljetter.database.entities.SearchHistoryMapper

@Dao
abstract class SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(searchHistory: SearchHistory)

    @Update
    abstract fun update(searchHistory: SearchHistory)

    /**
     * Both endpoints are LEFT JOINed to SearchableLocations, so a search whose location row is
     * gone still appears with null columns; results run from the newest lastSearchTime and stop at
     * five.
     */
    @Query("SELECT * FROM SearchHistory f LEFT JOIN SearchableLocations l on l.id = f.fromId LEFT JOIN SearchableLocations t on t.id = f.toId ORDER BY lastSearchTime Desc LIMIT 5")
    abstract fun getRecentSearches(): List<SearchHistoryMapper>

    @Query("SELECT * FROM SearchHistory f LEFT JOIN SearchableLocations l on l.id = f.fromId LEFT JOIN SearchableLocations t on t.id = f.toId WHERE f.fromId = :fromLocationId AND f.toId = :toLocationId")
    abstract fun getByFromAndTo(fromLocationId: Long, toLocationId: Long): SearchHistoryMapper

    /**
     * The subquery picks the fifth-newest lastSearchTime (OFFSET 4), and rows older than it are
     * deleted: with times 10, 9, 8, 7, 6, 5 it returns 6 and drops 5. Rows tied with the fifth
     * time stay. With five rows or fewer, no row is older than the subquery's result and nothing
     * is deleted.
     */
    @Query("DELETE FROM SearchHistory WHERE lastSearchTime < (SELECT lastSearchTime FROM SearchHistory ORDER BY lastSearchTime DESC LIMIT 1 OFFSET 4);")
    abstract fun deleteAboveLimit()

    @Query("DELETE FROM SearchHistory WHERE fromId = :fromLocationId AND toId = :toLocationId")
    abstract fun delete(fromLocationId: Long, toLocationId: Long)
}
