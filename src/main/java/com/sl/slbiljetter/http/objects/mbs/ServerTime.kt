/*
 * Serializable model for a server time response, whose currentTime stays an unparsed string.
 */
package com.sl.slbiljetter.http.objects.mbs

import kotlinx.serialization.Serializable

object ServerTime {

    @Serializable
    data class Root(
        val currentTime: String
    )
}
