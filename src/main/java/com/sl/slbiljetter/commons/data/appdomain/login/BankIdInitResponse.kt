/*
 * Holds the order reference and token from starting a BankID request.
 */
package com.sl.slbiljetter.commons.data.appdomain.login

data class BankIdInitResponse (
    val orderRef: String,
    val token: String
)
