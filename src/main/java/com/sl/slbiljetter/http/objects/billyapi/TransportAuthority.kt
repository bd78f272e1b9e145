/*
 * Holds one transport authority decoded by kotlinx.serialization, with non-null id, href and name.
 */
package com.sl.slbiljetter.http.objects.billyapi

import kotlinx.serialization.Serializable

@Serializable
data class TransportAuthority(
    val id: Int,
    val href: String,
    val name: String
)
