/*
 * Reads a boolean setting by key and falls back to the given default.
 */
package com.sl.slbiljetter.sharedfeatures.util

interface ConfigProvider {
    fun getBool(key: String, defaultValue: Boolean): Boolean
}
