/*
 * Looks up the ShortcutManager in Koin on each call, so the lookup is deferred until a caller
 * needs it.
 */
package com.sl.slbiljetter

import android.content.ComponentCallbacks
import com.sl.slbiljetter.sharedfeatures.util.shortcuts.ShortcutManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShortcutManagerInject (
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <ShortcutManager> {
    /**
     * The lookup runs against the Koin scope reached from the component callbacks and passes along
     * the stored qualifier and the optional parameter producer.
     */
    override fun invoke(): ShortcutManager =
        componentCallbacks.getKoinScope().get(
        ShortcutManager::class,
        qualifier,
        parameters
    )
}
