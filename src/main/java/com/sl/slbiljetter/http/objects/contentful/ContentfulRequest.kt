/*
 * Nests a serializable Root, which carries a single query string, inside a plain namespace object.
 */
package com.sl.slbiljetter.http.objects.contentful

import kotlinx.serialization.Serializable

object ContentfulRequest {
    @Serializable
    data class Root(
        val query: String,
    )
}
