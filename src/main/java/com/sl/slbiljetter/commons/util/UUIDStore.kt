/*
 * Provides one identifier string per install: it is cached after the first call, else read from
 * preferences, else generated and saved.
 */
package com.sl.slbiljetter.commons.util

import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import java.util.UUID

class UUIDStore(private val sharedPreferenceHandler: SharedPreferenceHandler) {

    private var uuid: String? = null

    fun uuidString(): String {
        return uuid ?: run {
            val prefUUID = sharedPreferenceHandler.getUUID()
            if (prefUUID == null) newUUID() else {
                // An empty stored value counts as missing and is replaced by a fresh UUID.
                if (prefUUID.isNotEmpty()) {
                    uuid = prefUUID
                    prefUUID
                } else newUUID()
            }
        }
    }

    private fun newUUID(): String {
        val newUUID = UUID.randomUUID().toString()
        uuid = newUUID

        // Saving here lets a later instance read the same value instead of making another.
        sharedPreferenceHandler.setUUID(newUUID)

        return newUUID
    }
}
