/*
 * Kotlinx-serializable Root holding a JWT and user ID, namespaced under an object.
 */
package com.sl.slbiljetter.http.objects.mbs.login

import kotlinx.serialization.Serializable

object ProcessingResponse {
    @Serializable
    data class Root(
        val jwt: String,
        val userId: String,
    )
}
