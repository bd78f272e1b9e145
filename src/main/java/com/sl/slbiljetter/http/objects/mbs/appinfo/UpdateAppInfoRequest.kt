/*
 * Holds a kotlinx-serializable Root of three non-null strings: platform, user token and version.
 */
package com.sl.slbiljetter.http.objects.mbs.appinfo

import kotlinx.serialization.Serializable

object UpdateAppInfoRequest {
    @Serializable
    data class Root(
        val platform: String,
        val userToken: String,
        val version: String,
    )
}
