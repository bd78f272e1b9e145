/*
 * Lets a NavOrder travel as a navigation argument: bundles store it as a Parcelable, while string
 * values are decoded from JSON.
 */
package com.sl.slbiljetter.tickets.ui.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json

class OrderNavType : NavType<NavOrder>(false) {
    override fun get(bundle: Bundle, key: String): NavOrder? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): NavOrder = Json.decodeFromString(value)

    override fun put(bundle: Bundle, key: String, value: NavOrder) =
        bundle.putParcelable(key, value)
}
