/*
 * JSON login reply with two string fields, jwt and userId.
 */
package com.sl.slbiljetter.http.objects.mbs.login

import com.fasterxml.jackson.annotation.JsonProperty

data class LoginResponse(
        @JsonProperty("jwt") val jwt: String,
        @JsonProperty("userId") val userId: String)
