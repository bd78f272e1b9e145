/*
 * Loads remote configuration and turns raw JSON maps into typed ConfigValue entries, keeping the
 * last fetched map as a JSON string in private shared preferences. fetchConfig runs the remote
 * call on the IO dispatcher, stores the raw map with writeConfig on success, then converts it.
 * readConfig later parses that same stored string, and readDefaults parses a bundled raw resource
 * through the same conversion. A companion object holds one shared repository.
 */
package se.sl.android.config.repository

import android.app.Application
import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.withContext
import se.sl.android.config.appdomain.BooleanValue
import se.sl.android.config.appdomain.ConfigValue
import se.sl.android.config.appdomain.DoubleValue
import se.sl.android.config.appdomain.IntValue
import se.sl.android.config.appdomain.StringValue
import se.sl.android.config.http.RemoteConfigClient
import timber.log.Timber

/**
 * Creates a new repository
 *
 * @param production True if using the production deployment of the remote config service, false otherwise.
 */
class RemoteConfigRepository constructor(
    private val application: Application,
    private val production: Boolean,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) {

    fun readConfig(): Map<String, ConfigValue<Any>> {
        // The stored string defaults to empty when the key is absent, so a first launch yields an
        // empty map rather than a parse attempt.
        with(application.getSharedPreferences("release_remote_config", Context.MODE_PRIVATE)) {
            val map = getString("config", "")
            val config = if (!map.isNullOrBlank()) {
                RemoteConfigClient.objectMapper.readValue(map, object : TypeReference<Map<String, Any>>() {})
            } else emptyMap()
            return config.toConfigValues()
        }
    }

    /**
     * The raw resource must hold a top-level JSON object, since Jackson throws when the content
     * cannot be read as a map.
     */
    fun readDefaults(resourceId: Int): Map<String, ConfigValue<Any>> {
        val objectMapper: ObjectMapper = RemoteConfigClient.objectMapper
        val inputStream = application.resources.openRawResource(resourceId)
        val map = objectMapper.readValue(inputStream, object : TypeReference<Map<String, Any>>() {})
        return map.toConfigValues()
    }

    /**
     * apply() persists asynchronously, under the same file and key that readConfig reads.
     */
    fun writeConfig(config: Map<String, Any?>) {
        with(application.getSharedPreferences("release_remote_config", Context.MODE_PRIVATE)) {
            edit()
                .putString("config", RemoteConfigClient.objectMapper.writeValueAsString(config))
                .apply()
        }
    }

    /**
     * Entries whose value is not Boolean, Int, String or Double are dropped, so {"a":1,"b":[1]}
     * yields only a as an IntValue. Jackson also parses integers beyond Int range as Long, which
     * are dropped too. Key order is kept through the LinkedHashMap.
     */
    private fun Map<String, Any>.toConfigValues(): Map<String, ConfigValue<Any>> {
        return keys.mapNotNull {
            when (val value = get(it)) {
                is Boolean -> BooleanValue(it, value)
                is Int -> IntValue(it, value)
                is String -> StringValue(it, value)
                is Double -> DoubleValue(it, value)
                else -> null
            }?.let { value ->
                it to value
            }
        }.toMap(LinkedHashMap())
    }

    /**
     * Fetch the specified remote config and cache it locally for use. In case of any errors,
     * the error is logged and an empty map is returned.
     */
    suspend fun fetchConfig(name: String): Map<String, ConfigValue<Any>> = withContext(dispatchers.io()) {
        return@withContext runCatching {
            RemoteConfigClient.getInstance(production).getRemoteConfig(name)
        }.fold(
            onSuccess = {
                writeConfig(it)
                it.toConfigValues()
            }, onFailure = {
            Timber.i(it, "Unable to fetch remote config")
            LinkedHashMap()
        })
    }

    /**
     * Unwraps each ConfigValue back to its raw value, giving a map in the form writeConfig
     * accepts.
     */
    fun writable(config: Map<String, ConfigValue<Any>>): Map<String, Any?> = config.mapValues {
        it.value.value()
    }

    companion object {

        const val CONFIG_SHARED_PREFS = "remote_config"

        @Volatile
        private var instance: RemoteConfigRepository? = null

        /**
         * Get the singleton instance of the repository.
         *
         * @param production True if using the production deployment of the remote config service, false otherwise.
         */
        fun getInstance(application: Application, production: Boolean = true): RemoteConfigRepository {
            // Double-checked locking on the volatile field creates at most one instance, so
            // application and production only take effect on the first call.
            return instance ?: synchronized(this) {
                instance ?: RemoteConfigRepository(application, production).also {
                    instance = it
                }
            }
        }
    }
}
