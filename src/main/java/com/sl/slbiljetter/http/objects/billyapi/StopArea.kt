/*
 * Holds one stop area decoded by kotlinx.serialization; only short_name may be null.
 */
package com.sl.slbiljetter.http.objects.billyapi

import kotlinx.serialization.Serializable

@Serializable
data class StopArea(
    val id: Int,
    val href: String,
    val name: String,
    val short_name: String?
)
