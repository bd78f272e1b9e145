/*
 * Holds the key whose boolean value turns on override mode in RemoteConfig.
 */
package se.sl.android.config

object RemoteConfigConstants {
    const val KEY_CONFIGURATION_OVERRIDE_ACTIVE = "configuration_override_active"
}
