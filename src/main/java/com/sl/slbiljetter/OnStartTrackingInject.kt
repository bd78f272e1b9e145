/*
 * Looks up the Tracking instance in Koin whenever it is called, so the dependency is only fetched
 * at the point of use.
 */
package com.sl.slbiljetter

import android.content.ComponentCallbacks
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OnStartTrackingInject (
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <Tracking> {
    /**
     * The Koin scope comes from the component callbacks, and the qualifier and parameter producer,
     * which may be null, are passed along.
     */
    override fun invoke(): Tracking =
        componentCallbacks.getKoinScope().get(
        Tracking::class,
        qualifier,
        parameters
    )
}
