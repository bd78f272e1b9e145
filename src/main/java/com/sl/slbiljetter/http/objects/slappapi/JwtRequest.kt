/*
 * Serializable request body of three strings: app token, app version and platform.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

@Serializable
data class JwtRequest(
    val appToken: String,
    val appVersion: String,
    val platform: String
)
