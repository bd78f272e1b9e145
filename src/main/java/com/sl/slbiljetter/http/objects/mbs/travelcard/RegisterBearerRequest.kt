/*
 * Defines a kotlinx-serializable body carrying three required string fields, a bearer's id, name
 * and type, nested inside the object as Root.
 */
package com.sl.slbiljetter.http.objects.mbs.travelcard

import kotlinx.serialization.Serializable

object RegisterBearerRequest {

    @Serializable
    data class Root(
        val bearerId: String,
        val bearerName: String,
        val bearerType: String
    )
}
