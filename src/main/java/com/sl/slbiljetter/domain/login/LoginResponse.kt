/*
 * Pairs a JWT string with a user id, both required.
 */
package com.sl.slbiljetter.domain.login

data class LoginResponse(
    val jwt: String,
    val userId: String
)
