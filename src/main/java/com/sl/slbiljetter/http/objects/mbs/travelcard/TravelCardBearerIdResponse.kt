/*
 * Defines a kotlinx-serializable body holding one required string, bearerId, nested inside the
 * object as Root.
 */
package com.sl.slbiljetter.http.objects.mbs.travelcard

import kotlinx.serialization.Serializable

object TravelCardBearerIdResponse {

    @Serializable
    data class Root(
        val bearerId: String
    )
}
