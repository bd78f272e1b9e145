package com.sl.slbiljetter

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import stubs.BarcodeModel

/**
 * Android creates the manifest's content providers as the app starts (ML Kit initialises itself
 * in one); Robolectric creates a provider only when it is asked for: create them as Android does,
 * once, as ML Kit keeps what its provider sets up for the whole process. ML Kit's barcode tasks then
 * get the stand-in for the device's barcode model ([BarcodeModel]).
 */
object ManifestProviders {
    private var started = false

    fun start(context: Context = ApplicationProvider.getApplicationContext()) {
        if (started) return
        started = true
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        BarcodeModel.install()
    }
}
