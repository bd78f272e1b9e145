package com.sl.slbiljetter.journey.ui.components

import android.app.Application
import android.os.Bundle
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.sl.slbiljetter.R
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Plain stand-in for what Google Play services gives the maps library on a device, which Robolectric
 * lacks. The map itself then shows the library's own "Play services missing" notice, as on a device
 * without Play services, while the app's code around it runs: the marker-icon and camera-update
 * factories get delegates that wrap their arguments (the library's install methods name the
 * obfuscated delegate types, so this holds across play-services-maps versions), and the
 * application gets the Play services version meta-data that Android's manifest merger copies from
 * play-services-basement into a real build's manifest.
 */
object PlayServicesMaps {
    fun install(app: Application = RuntimeEnvironment.getApplication()) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.apply {
            metaData = (metaData ?: Bundle()).apply {
                putInt("com.google.android.gms.version", app.resources.getInteger(R.integer.google_play_services_version))
            }
        }
        listOf(BitmapDescriptorFactory::class.java, CameraUpdateFactory::class.java).forEach { factory ->
            val set = factory.methods.single { it.name == "zza" && it.parameterCount == 1 }
            val delegate = set.parameterTypes[0]
            set.invoke(null, Proxy.newProxyInstance(delegate.classLoader, arrayOf(delegate)) { _, method, args ->
                if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(args?.toList().orEmpty()) else null
            })
        }
    }
}
