/*
 * Wraps one user token string, with no Jackson annotations.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

data class SwishPaymentRequest (
    val userToken: String,
)
