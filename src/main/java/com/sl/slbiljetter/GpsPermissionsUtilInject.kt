/*
 * Fetches a GPSPermissionsUtil from Koin on each call, so callers can hold this function and
 * resolve the dependency only when it is needed.
 */
package com.sl.slbiljetter

import android.content.ComponentCallbacks
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GpsPermissionsUtilInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <GPSPermissionsUtil> {
    /**
     * The lookup uses the Koin scope of the stored component callbacks, with the qualifier and the
     * parameter producer passed along, either of which may be null.
     */
    override fun invoke(): GPSPermissionsUtil =
        componentCallbacks.getKoinScope().get(
        GPSPermissionsUtil::class,
        qualifier,
        parameters
    )
}
