/*
 * Defines a kotlinx-serializable request body holding a single language string.
 */
package com.sl.slbiljetter.http.objects.mbs.faq

import kotlinx.serialization.Serializable

object FaqRequest {
    @Serializable
    data class Root(
        val language: String
    )
}
