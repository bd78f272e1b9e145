/*
 * Pairs an order reference with a token, both required strings.
 */
package com.sl.slbiljetter.domain.login

data class BankIdInitResponse(
    val orderRef: String,
    val token: String,
)
