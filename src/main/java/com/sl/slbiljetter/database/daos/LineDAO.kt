/*
 * Stores transit lines with single and bulk replacing inserts, lookups by a line number pattern
 * and a row count. upsert calls insertSingle first and calls update only when the insert reports
 * -1.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sl.slbiljetter.database.entities.Line

@Dao
interface LineDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg line: Line)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(line: Line): Long

    @Update
    fun update(line: Line)

    @Delete
    fun delete(line: Line)

    /**
     * Takes the highest last_changed; on an empty table no row comes back and the result is null.
     */
    @Query("SELECT last_changed FROM Line ORDER BY last_changed DESC LIMIT 1")
    suspend fun lastUpdated(): Long?

    @Query("SELECT * FROM Line WHERE lineNumber LIKE :lineNumber")
    suspend fun getLines(lineNumber: String): List<Line>

    @Query("SELECT COUNT(*) FROM LINE")
    suspend fun lineCount(): Int

    @Transaction
    suspend fun upsert(line: Line): Long {
        val id = insertSingle(line)
        if (id == -1L) {
            update(line)
        }
        return id
    }
}
