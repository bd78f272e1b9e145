package se.sl.android.config.http

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches a remote config by name from the config server: GET <base URL>config/<name>, answered
 * with the config as one flat JSON object of keys and values (booleans, numbers, strings).
 *
 * The base URL is the production or the test deployment's; the system property
 * [BASE_URL_PROPERTY] replaces it, e.g. with http://127.0.0.1:18086/ for the config server in stubs/.
 */
class RemoteConfigClient private constructor(private val baseUrl: String) {

    fun getRemoteConfig(name: String): Map<String, Any> {
        val url = baseUrl.toHttpUrl().newBuilder().addPathSegment("config").addPathSegment(name).build()
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Remote config $name: HTTP ${response.code}")
            }
            return objectMapper.readValue(response.body!!.byteStream(), object : TypeReference<Map<String, Any>>() {})
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "remote_config_url"
        private const val PRODUCTION_URL = "https://remote-config.transit.example/"
        private const val TEST_URL = "https://remote-config.test.transit.example/"

        val objectMapper: ObjectMapper = jacksonObjectMapper()

        private val httpClient = OkHttpClient()

        fun getInstance(production: Boolean): RemoteConfigClient =
            RemoteConfigClient(System.getProperty(BASE_URL_PROPERTY) ?: if (production) PRODUCTION_URL else TEST_URL)
    }
}
