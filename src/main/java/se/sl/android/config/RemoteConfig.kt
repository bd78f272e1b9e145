/*
 * Holds configuration values in memory and serves typed lookups that fall back to caller defaults.
 * init and initAsync load the stored map from RemoteConfigRepository and use bundled defaults when
 * storage is empty. They then replace the map with a fetched one unless override mode is on;
 * initAsync does the fetch on an IO coroutine. Before either runs, the map is empty and every
 * getter returns its default. The put methods change and persist values only outside production.
 */
package se.sl.android.config

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.sl.android.config.appdomain.BooleanValue
import se.sl.android.config.appdomain.ConfigValue
import se.sl.android.config.appdomain.DoubleValue
import se.sl.android.config.appdomain.IntValue
import se.sl.android.config.appdomain.StringValue
import se.sl.android.config.repository.DefaultDispatcherProvider
import se.sl.android.config.repository.DispatcherProvider
import se.sl.android.config.repository.RemoteConfigRepository

class RemoteConfig(
    private val application: Application,
    private val dispatchers: DispatcherProvider
) {
    /**
     * Loads swap in a whole new map, and this makes the latest reference visible to every thread.
     */
    @Volatile
    private var config: MutableMap<String, ConfigValue<Any>> = mutableMapOf()

    /**
     * Starts true, so puts are ignored until an init call passes false.
     */
    private var production: Boolean = true

    /**
     * Override counts only outside production, on a non-empty map, and when the key holds a
     * BooleanValue of true. A value of any other type counts as off.
     */
    private val isConfigurationOverrideActive: Boolean
        get() {
            val isOverrideActive: Boolean =
                (config[RemoteConfigConstants.KEY_CONFIGURATION_OVERRIDE_ACTIVE] as? BooleanValue)?.value()
                    ?: false

            return !production && config.isNotEmpty() && isOverrideActive
        }

    /**
     * Returns the default when the key is missing or holds another wrapper type. For example, an
     * IntValue read through this method gives the default.
     */
    fun getBooleanValue(key: String, default: Boolean): Boolean {
        return config[key]?.let { (it as? BooleanValue)?.value() } ?: default
    }

    fun getDoubleValue(key: String, default: Double): Double {
        return config[key]?.let { (it as? DoubleValue)?.value()?.toDouble() } ?: default
    }

    fun getIntValue(key: String, default: Int): Int {
        return config[key]?.let { (it as? IntValue)?.value()?.toInt() } ?: default
    }

    fun getStringValue(key: String, default: String): String {
        return config[key]?.let { (it as? StringValue)?.value() } ?: default
    }

    suspend fun init(configName: String, defaultConfig: Int, production: Boolean) {
        this.production = production
        val repository = RemoteConfigRepository.getInstance(application, production)
        this.config = repository.readConfig() as MutableMap<String, ConfigValue<Any>>

        // An empty map can never have override on, so this loads defaults whenever storage was
        // empty.
        if (!isConfigurationOverrideActive && this.config.isEmpty()) {
            this.config = repository.readDefaults(defaultConfig) as MutableMap<String, ConfigValue<Any>>
        }

        // With override on, the locally stored values win and no fetch happens.
        if (isConfigurationOverrideActive) {
            return
        }

        val config: MutableMap<String, ConfigValue<Any>> =
            repository.fetchConfig(configName) as MutableMap<String, ConfigValue<Any>>
        // An empty fetch keeps the stored or default values.
        if (config.isNotEmpty()) {
            this.config = config
        }
    }

    fun initAsync(configName: String, defaultConfig: Int, production: Boolean) {
        this.production = production
        val repository = RemoteConfigRepository.getInstance(application, production)
        this.config = repository.readConfig() as MutableMap<String, ConfigValue<Any>>

        if (!isConfigurationOverrideActive && this.config.isEmpty()) {
            this.config = repository.readDefaults(defaultConfig) as MutableMap<String, ConfigValue<Any>>
        }

        if (isConfigurationOverrideActive) {
            return
        }

        // initAsync returns before this fetch ends, and getters see the older values until the
        // swap.
        CoroutineScope(dispatchers.io()).launch {
            val config: MutableMap<String, ConfigValue<Any>> =
                repository.fetchConfig(configName) as MutableMap<String, ConfigValue<Any>>

            if (config.isNotEmpty()) {
                // Locks on the same object as the put methods, so the swap cannot interleave with
                // a put and save.
                synchronized(this@RemoteConfig) { this@RemoteConfig.config = config }
            }
        }
    }

    private fun saveConfig(config: Map<String, ConfigValue<Any>>) {
        val repository = RemoteConfigRepository.getInstance(application, production)
        // Persists the whole map, not just the changed key.
        repository.writeConfig(repository.writable(config))
    }

    fun putBooleanValue(key: String, value: Boolean) {
        // In production this does nothing. Otherwise the live map is changed and saved under the
        // lock.
        if (!production) synchronized(this) {
            config[key] = BooleanValue(key, value)
            saveConfig(config)
        }
    }

    fun putDoubleValue(key: String, value: Double) {
        if (!production) synchronized(this) {
            config[key] = DoubleValue(key, value)
            saveConfig(config)
        }
    }

    fun putIntValue(key: String, value: Int) {
        if (!production) synchronized(this) {
            config[key] = IntValue(key, value)
            saveConfig(config)
        }
    }

    fun putStringValue(key: String, value: String) {
        if (!production) synchronized(this) {
            config[key] = StringValue(key, value)
            saveConfig(config)
        }
    }

    companion object {
        @Volatile
        private var sharedInstance: RemoteConfig? = null

        /**
         * The volatile field is read first without locking. Locking and checking again means at
         * most one instance is created. Only the first caller's application is kept, and later
         * arguments are ignored.
         */
        fun getInstance(application: Application): RemoteConfig {
            val instance = sharedInstance
            if (instance == null) {
                synchronized(this) {
                    return sharedInstance ?: RemoteConfig(application, DefaultDispatcherProvider()).also { sharedInstance = it }
                }
            }
            return instance
        }
    }
}
