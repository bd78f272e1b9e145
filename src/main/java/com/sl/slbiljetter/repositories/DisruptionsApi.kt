/*
 * Fetches deviation info through the Trafiklab client and turns the outcome into a
 * NetworkResponse. Any exception thrown by the call is wrapped as a failure instead of escaping to
 * the caller.
 */
package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.asNetworkResponse
import com.sl.slbiljetter.http.SLTrafikLabClient
import com.sl.slbiljetter.http.objects.trafiklab.DeviationInfoResponse
import java.time.LocalDate

class DisruptionsApi(private val slTrafikLabClient: SLTrafikLabClient) {
    suspend fun getDeviationInfo(
        siteId: String?,
        transportMode: String?,
        lineNumber: String?,
        fromDate: LocalDate?,
        toDate: LocalDate?,
    ): NetworkResponse<DeviationInfoResponse.Root> {
        // runCatching captures both success and failure so asNetworkResponse can map either one.
        // Null filters pass straight through to the client.
        return asNetworkResponse(runCatching {
            slTrafikLabClient.getDeviationInfo(
                siteId,
                transportMode,
                lineNumber,
                fromDate?.toString(),
                toDate?.toString()
            )
        })
    }
}
