/*
 * Fetches a GPSProvider from Koin on each call, so resolution is deferred until the function is
 * first called.
 */
package com.sl.slbiljetter

import android.content.ComponentCallbacks
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GpsProviderInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <GPSProvider> {
    /**
     * The lookup uses the Koin scope found from the component callbacks, with the qualifier and
     * the optional parameter producer forwarded as given.
     */
    override fun invoke(): GPSProvider =
        componentCallbacks.getKoinScope().get(
        GPSProvider::class,
        qualifier,
        parameters
    )
}
