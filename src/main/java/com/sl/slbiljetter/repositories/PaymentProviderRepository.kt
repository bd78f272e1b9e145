/*
 * Keeps saved payment cards in a local database and checks card and Swish state with the app API.
 * Stored rows are read as a Flow and mapped to domain objects, and inserts run on the IO
 * dispatcher. Deleting a card asks the server first and touches the local row only after the
 * server agrees. Client exceptions are caught and returned as false rather than thrown.
 */
package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.database.daos.PaymentProviderDAO
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.objects.slappapi.SwishStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class PaymentProviderRepository(
    private val paymentProviderDAO: PaymentProviderDAO,
    private val slAppApiTapClient: SLAppApiTapClient
) {
    /**
     * Returns true only for an OPERATIONAL status; any other status, or any exception from the
     * client, gives false.
     */
    suspend fun getSwishPaymentProviderStatus(): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            slAppApiTapClient.getSwishPaymentProviderStatus()
        }.fold(
            onSuccess = { swishStatusResponse ->
                swishStatusResponse.status == SwishStatusResponse.Status.OPERATIONAL
            },
            onFailure = {
                false
            }
        )
    }

    fun getStoredPaymentProvider(): Flow<List<PaymentProvider>> =
        paymentProviderDAO.fetchPaymentProviders().map { dbPaymentProviders ->
            dbPaymentProviders.map { it.fromDatabase() }
        }

    suspend fun addPaymentProvider(provider: PaymentProvider): Unit =
        withContext(Dispatchers.IO) {
            paymentProviderDAO.insert(provider.toDatabase())
        }

    suspend fun deletePaymentProvider(
        agreementRef: String
    ): Boolean {
        return runCatching {
            slAppApiTapClient.deletePaymentCard(agreementRef)
        }.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // The local row is removed only after a successful server response, so a
                    // failed call leaves the card listed locally.
                    paymentProviderDAO.removeByAgreementReference(agreementRef)
                    true
                } else {
                    false
                }
            },
            onFailure = {
                false
            }
        )
    }
}
