/*
 * Adds Context extensions that wrap Android resource, package, settings and browser APIs. Each one
 * is independent and uses only the receiver's resources and services.
 */
package com.sl.slbiljetter.commons.util.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * attachToRoot is false, so parent only supplies layout params and the caller must add the
 * returned view itself.
 */
fun Context.inflate(layout: Int, parent: ViewGroup? = null): View = LayoutInflater.from(this).inflate(layout, parent, false)

/**
 * Truncates rather than rounds, e.g. 3dp at density 1.5 gives 4.5 and then 4.
 */
fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.displayMetrics).toInt()

/** [dpToPx] for a whole number of dp. */
fun Context.dpToPx(dp: Int) = dpToPx(dp.toFloat())

/**
 * Throws if the resource is missing; bounds are set to the minimum size so the drawable can be
 * drawn without a later setBounds call.
 */
fun Context.getDrawableByResId(idRes: Int): Drawable = AppCompatResources.getDrawable(this, idRes)!!.also {
    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
}

fun Context.getColorCompat(id: Int) = ContextCompat.getColor(this, id)

/**
 * Throws NotFoundException instead of returning null.
 */
fun Context.getDrawableCompat(id: Int): Drawable = ContextCompat.getDrawable(this, id)
        ?: throw Resources.NotFoundException("Can not find resource with id: ($id)")

/**
 * Looks the package up by name with no flags, and only NameNotFoundException yields false.
 */
fun Context.isPackageInstalled(packageName: String) = try {
    packageManager?.getApplicationInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Context.getDeviceId(): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

fun Context.getFont(res: Int): Typeface? = ResourcesCompat.getFont(this, res)

fun Context.launchCustomTabs(url: String) {
    CustomTabsIntent.Builder()
            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
            .build()
            .launchUrl(this, Uri.parse(url))
}
