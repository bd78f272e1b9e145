package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.database.daos.LossGuaranteeHolderDao
import com.sl.slbiljetter.database.entities.LossGuaranteeHolder
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Provides access to the stored loss guarantee status of cards
 *
 * @param dao for storing and retrieving whether a card is a loss guarantee card or not
 * @param dispatcher used for database operations
 */
class LossGuaranteeHolderRepository(
    private val dao: LossGuaranteeHolderDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Stores the loss guarantee status on a card
     *
     * @param bearerId the bearerId of the card
     * @param isActive the loss guarantee on a card
     */
    suspend fun addLossGuaranteeStatus(bearerId: String, isActive: Boolean) {
        // The write runs on the injected dispatcher, Dispatchers.IO by default, rather than on the
        // caller's thread.
        withContext(dispatcher) {
            // The entry is stamped with the current time at the moment of storing.
            dao.insert(LossGuaranteeHolder(bearerId, isActive, Instant.now()))
        }
    }

    /**
     * Retrieves the loss guarantee status on a card
     *
     * @param bearerId the bearerId of the card
     * @return: indication of loss guarantee status on a card or null if status not known
     */
    fun getStatus(bearerId: String): Flow<Boolean?> {
        // An empty result maps to null, meaning the status is unknown. If several rows come back,
        // only the first row's flag is used. The mapping is applied to every emission of the flow.
        return dao
            .getHolder(bearerId)
            .map { it.firstOrNull()?.active }
    }

    /**
     * Deletes all stored loss guarantee status
     */
    suspend fun deleteAll(): Unit =
        withContext(dispatcher) {
            dao.deleteAll()
        }
}
