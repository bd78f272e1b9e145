/*
 * Sends this app's platform, a fixed version string and the user token to the client on the IO
 * dispatcher, and reduces the reply to an AppInfo holding only the loss-guarantee flag; a thrown
 * client error is caught by runCatching and handed to asNetworkResponse instead of propagating.
 */
package com.sl.slbiljetter.repositories.appinfo

import com.sl.slbiljetter.domain.ticket.appdomain.AppInfo
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.http.objects.mbs.appinfo.UpdateAppInfoRequest
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import com.sl.slbiljetter.sharedresources.extensions.asBearerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val platform: String = "ANDROID"

class AppInfoRepository(private val client: SLMbsClient) {
    suspend fun updateAppInfo(userToken: String): NetworkResponse<AppInfo> = withContext(Dispatchers.IO) {
        // The same token serves twice, as the bearer id and inside the request body.
        val response = runCatching { client.updateAppInfo(userToken.asBearerId(), UpdateAppInfoRequest.Root(platform, userToken, "7.9.2")) }
        response.asNetworkResponse { AppInfo(it.lossGuaranteeActive) }
    }
}
