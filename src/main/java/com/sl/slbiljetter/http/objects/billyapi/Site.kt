/*
 * Site record for kotlinx.serialization; all three fields are required and none is nullable.
 */
package com.sl.slbiljetter.http.objects.billyapi

import kotlinx.serialization.Serializable

@Serializable
data class Site(
        val id: Int,
        val href: String,
        val name: String
)
