/*
 * Pulls details out of failures. Status code, headers, body and correlation id are read only from
 * a Retrofit HttpException, and any other throwable yields null or an empty list. Connection,
 * timeout and unknown-host exceptions count as network failures. The error body JSON is parsed
 * into an SlAppApiTapError.
 */
package com.sl.slbiljetter.repositories.network

import com.sl.slbiljetter.domain.tapapierror.SlAppApiTapError
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.getResponseCode() = if (this is HttpException) code() else null

fun Throwable.getHeaders() : List<Pair<String, String>> {
    return if (this is HttpException) response()?.headers()?.toList().orEmpty()
    else emptyList()
}

/**
 * string() consumes the OkHttp response body stream, which can be read only once per response.
 */
fun Throwable.getErrorBody() : String? {
    return if (this is HttpException) response()?.errorBody()?.string()
    else null
}

fun Throwable.getXCorrelationId() : String? {
    return if (this is HttpException)
        // The header name is compared ignoring case, as HTTP header names are case-insensitive.
        response()?.headers()?.firstOrNull { it.first.equals("x-correlation-id", ignoreCase = true) }?.second
    else null
}

fun Throwable.isNetworkRelated() : Boolean = when(this) {
    is ConnectException -> true
    is SocketTimeoutException -> true
    is UnknownHostException -> true
    else -> false
}

fun Throwable?.getSlAppApiTapError(): SlAppApiTapError? {
    if (this == null) return null

    val errorBodyJson = getErrorBody() ?: return null
    return try {
        // Each top-level value becomes a String if quoted, an Int if it is a number that fits, and
        // null otherwise. For example, "status":"404" becomes a String.
        val map = Json.parseToJsonElement(errorBodyJson).jsonObject
            .mapValues { (_, v) -> (v as? JsonPrimitive)?.let { if (it.isString) it.content else it.intOrNull } }

        // All four fields are required with exactly these types. Any missing or mismatched field
        // returns null from the whole function, so "status":"404" fails here.
        SlAppApiTapError(
            type = map["type"] as? String ?: return null,
            title = map["title"] as? String ?: return null,
            detail = map["detail"] as? String ?: return null,
            status = map["status"] as? Int ?: return null
        )
    } catch (e: Exception) {
        // Malformed JSON, or a root that is not an object (jsonObject throws), ends as null.
        null
    }
}
