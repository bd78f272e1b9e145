/*
 * Holds an error body from a BankID collect call, mapped from JSON by Jackson, with a parser that
 * returns null instead of throwing.
 */
package com.sl.slbiljetter.more.ui.lossguarantee

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class BankIdCollectError(
    @JsonProperty("hintCode")
    val hintCode: String?,
    @JsonProperty("errorCode")
    val errorCode: String?,
    @JsonProperty("humanReadableMessage")
    val humanReadableMessage: String,
    @JsonProperty("originalHttpStatusCode")
    val originalHttpStatusCode: String,
    @JsonProperty("status")
    val status: String?
) {

    companion object {
        fun fromString(errorBody: String): BankIdCollectError? {
            // runCatching turns any Jackson failure, such as malformed JSON, into a null result,
            // so callers must handle null.
            return kotlin.runCatching {
                ObjectMapper().readValue(
                    errorBody,
                    BankIdCollectError::class.java
                )
            }.getOrNull()
        }
    }
}
