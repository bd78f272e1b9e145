/*
 * Serializable Root carrying one required status; kotlinx encodes the enum by constant name, and
 * an unknown name fails decoding.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object SwishStatusResponse {
    @Serializable
    data class Root(
        val status: Status
    )

    enum class Status {
        OPERATIONAL,
        NON_OPERATIONAL
    }
}
