/*
 * Serializable reply with a jwt string and an expiresAt Instant, which goes through
 * InstantSerializer because kotlinx.serialization has no built-in java.time serializer.
 */
package com.sl.slbiljetter.http.objects.slappapi

import com.sl.slbiljetter.http.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class JwtResponse(
    val jwt: String,
    @Serializable(with = InstantSerializer::class)
    val expiresAt: Instant
)
