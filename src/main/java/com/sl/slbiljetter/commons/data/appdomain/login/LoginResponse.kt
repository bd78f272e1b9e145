/*
 * Login result holding a JWT string and the user's identifier.
 */
package com.sl.slbiljetter.commons.data.appdomain.login

data class LoginResponse(
        val jwt: String,
        val userId: String
)
