@file:JvmName("ContextExtensionsKt")

package com.sl.slbiljetter.sharedfeatures.util.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 *  Helper function to check if a 3:rd party app is installed by package name
 *
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // On Android 11 and later, a package not visible to this app also throws
        // NameNotFoundException and reports false.
        packageManager?.getApplicationInfo(packageName, 0)
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        // Only NameNotFoundException is caught, so any other exception reaches the caller.
        false
    }
}

/**
 *  Helper function to open a specific URL in a Chrome Custom Tab
 *
 */
fun Context.launchCustomTabs(url: String) {
    // The dark scheme is used whatever the system theme is.
    CustomTabsIntent.Builder()
        .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
        .build().run {
            launchUrl(this@launchCustomTabs, Uri.parse(url))
        }
}
