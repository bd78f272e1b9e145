/*
 * Looks up an AlarmsAllowedProvider in Koin whenever this function object is called, so the
 * dependency is fetched on demand and not when the object is built.
 */
package com.sl.slbiljetter

import android.content.ComponentCallbacks
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AlarmsAllowedProviderInject (
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <AlarmsAllowedProvider> {
    /**
     * The lookup uses the Koin scope reached through the stored component callbacks and passes the
     * qualifier and the lazy parameter producer along, either of which may be null.
     */
    override fun invoke(): AlarmsAllowedProvider =
        componentCallbacks.getKoinScope().get(
        AlarmsAllowedProvider::class,
        qualifier,
        parameters
    )
}
