/*
 * Serializable model for a user token response; both fields are required during decoding.
 */
package com.sl.slbiljetter.http.objects.mbs

import kotlinx.serialization.Serializable

object UserToken {

    @Serializable
    data class Root(
        val userFriendlyUserId: String,
        val userToken: String
    )

}
