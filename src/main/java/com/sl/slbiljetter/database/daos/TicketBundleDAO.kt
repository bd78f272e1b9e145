/*
 * Writes ticket bundles and reads tickets from the Ticket table by id, by bundle numbers or all
 * together. Results come as LiveData, Flow or plain lists. Room re-delivers the Flow and LiveData
 * results whenever the tables they read change, and the plain lists are read once per call.
 */
package com.sl.slbiljetter.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.Ticket
import com.sl.slbiljetter.database.entities.TicketBundle
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TicketBundleDAO {

    /**
     * Returns the row id of the stored bundle; a bundle whose key is already stored replaces the
     * old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(ticketsBundle: TicketBundle): Long

    /**
     * The Flow emits null while no ticket has this id and emits again when the row changes.
     */
    @Query("SELECT * FROM Ticket WHERE id = :id")
    abstract fun getAsFlow(id: String): Flow<Ticket?>

    /**
     * Runs the same lookup as getAsFlow once, and gives an empty list when nothing matches.
     */
    @Query("SELECT * FROM Ticket WHERE id = :id")
    abstract fun get(id: String): List<Ticket>

    @Query("SELECT * FROM Ticket")
    abstract fun list(): LiveData<List<Ticket>>

    /**
     * Only tickets whose bundleNumber is in ids are returned; an empty ids list matches no rows.
     */
    @Query("SELECT * FROM Ticket WHERE bundleNumber IN(:ids)")
    abstract fun getAll(ids: List<String>): Flow<List<Ticket>>

    /**
     * The query has no ORDER BY, so it does not fix which matching row comes first; the Flow emits
     * null when no bundle number matches.
     */
    @Query("SELECT * FROM Ticket WHERE bundleNumber IN(:ids) LIMIT 1")
    abstract fun getFirstRow(ids: List<String>): Flow<Ticket?>

    @Query("DELETE FROM ProductBundle " +
            "WHERE bundleNumber NOT IN (:ticketIds);" +
            " DELETE FROM ProductItem " +
            "WHERE bundleNumber NOT IN (:ticketIds);" +
            " DELETE FROM TicketBundle " +
            "WHERE internalNumber NOT IN (:ticketIds)")
    abstract fun deleteAllExcept(ticketIds: List<String>)

    @Query("DELETE FROM ProductBundle;" +
            " DELETE FROM ProductItem;" +
            " DELETE FROM TicketBundle")
    abstract fun delete()

    /**
     * Tickets whose totalValidityRange is 'UNKNOWN' are left out; the rest sort by that column
     * ascending, and ties put the newest issueDate first.
     */
    @Query("SELECT * FROM Ticket WHERE totalValidityRange != 'UNKNOWN' ORDER BY totalValidityRange ASC, issueDate DESC")
    abstract fun byValidityAndIssueTime(): Flow<List<Ticket>>
}
