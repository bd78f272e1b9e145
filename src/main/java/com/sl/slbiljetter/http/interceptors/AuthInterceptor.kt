package com.sl.slbiljetter.http.interceptors

import android.util.Base64
import com.sl.slbiljetter.http.scopes.AuthenticatedWithBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import retrofit2.Invocation
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Interceptor that adds a salted hash of the request body to the Authorization header.
 * The header is only added if the [Invocation] instance contains the AuthenticatedWithBody annotation,
 * and the request has a non-null body.
 **/
class AuthInterceptor : Interceptor {
    private val authHeaderKey = "Authorization"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addSaltAndHashBodyToHeader(chain.request())
        return chain.proceed(request)
    }

    private fun addSaltAndHashBodyToHeader(request: Request): Request {
        var result = request
        val requestBody = result.body ?: return result
        val invocation = result.tag(Invocation::class.java)
        val shouldAuthenticate = invocation?.method()
            ?.getAnnotationsByType(AuthenticatedWithBody::class.java)
            ?.isNotEmpty() == true
        if (shouldAuthenticate) {
            bodyToString(requestBody)
                ?.let {
                    result = result.newBuilder()
                        .addHeader(authHeaderKey, saltAndHashForAuthorizationHeader(it)).build()
                }
        }
        return result
    }

    private fun bodyToString(body: RequestBody): String? =
        try {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } catch (ex: IOException) {
            null
        }

    /**
     * @return The URL-safe Base64 encoding of the SHA-1 hash of the salted request body.
     */
    private fun saltAndHashForAuthorizationHeader(input: String): String {
        (input + "<AUTH_SALT>").let {
            return Base64.encodeToString(
                MessageDigest.getInstance("SHA-1").digest(it.toByteArray(Charset.forName("UTF-8"))),
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            )
        }
    }
}
