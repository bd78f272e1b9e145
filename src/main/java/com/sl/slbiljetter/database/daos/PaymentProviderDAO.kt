/*
 * Stores payment providers with replacing inserts for one row or many, exposes them as a Flow and
 * removes them by agreement reference.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.PaymentProviderDBO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PaymentProviderDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(providers: List<PaymentProviderDBO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(providers: PaymentProviderDBO)

    @Query("SELECT * FROM PaymentProvider")
    abstract fun fetchPaymentProviders(): Flow<List<PaymentProviderDBO>>

    /**
     * LIKE makes % and _ in the argument act as wildcards and compares ASCII letters without
     * regard to case, so one call can remove more than one row.
     */
    @Query("DELETE FROM PaymentProvider WHERE agreement_reference LIKE :agreementReference")
    abstract suspend fun removeByAgreementReference(agreementReference: String)
}
