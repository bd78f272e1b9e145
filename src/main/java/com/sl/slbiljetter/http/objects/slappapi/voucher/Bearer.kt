/*
 * Serializable id-and-type pair, listed as potential bearers in voucher content requests.
 */
package com.sl.slbiljetter.http.objects.slappapi.voucher

import kotlinx.serialization.Serializable

@Serializable
data class Bearer (
    val id : String,
    val type : String
)
