/*
 * Room data-access class for stored travel cards, which are addressed either by bearer id or by
 * pan. Deletion is soft: the delete methods set deleted to 1, and every read except getAllCards
 * filters those rows out. A bearer id can match several cards, so lookups by bearer return lists.
 * Most reads come in pairs, one returning a Flow that re-emits on table changes and one suspend
 * variant returning a snapshot.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sl.slbiljetter.database.entities.TravelCardDbo

import kotlinx.coroutines.flow.Flow

@Dao
abstract class TravelCardDao {
    /**
     * With IGNORE, a conflicting insert keeps the existing row unchanged, including its deleted
     * flag and names.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(travelCard: TravelCardDbo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(travelCard: List<TravelCardDbo>)

    /**
     * Sets name on every card with this bearer id, whereas saveCustomName sets nickname on a
     * single pan.
     */
    @Query("UPDATE travel_cards SET name = :name WHERE bearer_id = :bearerId")
    abstract suspend fun saveName(
        name: String,
        bearerId: String
    )

    /**
     * Soft delete that marks every card of the bearer. The row stays, so getAllCards still returns
     * it.
     */
    @Query("UPDATE travel_cards SET deleted = 1 WHERE bearer_id = :bearerId")
    abstract suspend fun deleteCardByBearerId(bearerId: String)

    @Query("UPDATE travel_cards SET deleted = 1 WHERE pan = :pan")
    abstract suspend fun deleteCard(pan: String)

    @Query("SELECT * FROM travel_cards WHERE bearer_id = :bearerId AND deleted != 1")
    abstract fun getCardWithBearerId(bearerId: String): Flow<List<TravelCardDbo>>

    @Query("SELECT * FROM travel_cards WHERE deleted != 1")
    abstract fun getAllCardsAsFlow(): Flow<List<TravelCardDbo>>

    /**
     * The only read that skips the deleted filter, so it returns soft-deleted cards as well.
     */
    @Query("SELECT * FROM travel_cards")
    abstract suspend fun getAllCards(): List<TravelCardDbo>

    @Query("SELECT * FROM travel_cards WHERE bearer_id = :bearerId AND deleted != 1")
    abstract suspend fun getCardWithBearerIdSuspending(bearerId: String): List<TravelCardDbo>

    /**
     * Returns only the pan column of the bearer's live cards; an empty list means there are none.
     */
    @Query("SELECT pan FROM travel_cards WHERE bearer_id = :bearerId AND deleted != 1")
    abstract fun getPanFromBearerId(bearerId: String): Flow<List<String>>

    @Query("SELECT pan FROM travel_cards WHERE bearer_id = :bearerId AND deleted != 1")
    abstract suspend fun getPanFromBearerIdSuspending(bearerId: String): List<String>

    @Query("UPDATE travel_cards SET nickname = :name WHERE pan = :pan")
    abstract suspend fun saveCustomName(
        name: String,
        pan: String
    )

    /**
     * Room stores the Boolean as 1 or 0, and the update applies to all cards sharing the bearer
     * id.
     */
    @Query("UPDATE travel_cards SET guarantee = :isActive where bearer_id = :bearerId")
    abstract suspend fun updateTravelCardLossGuarantee(
        isActive: Boolean,
        bearerId: String
    )
}
