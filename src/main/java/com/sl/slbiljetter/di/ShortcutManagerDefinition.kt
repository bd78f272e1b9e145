/*
 * A Koin definition function that creates the app's ShortcutManager from the Android context
 * registered in the scope; the parameters are unused.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedfeatures.util.shortcuts.ShortcutManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShortcutManagerDefinition : (Scope, ParametersHolder) -> ShortcutManager {
    override fun invoke(scope: Scope, params: ParametersHolder): ShortcutManager {
        return ShortcutManager(scope.androidContext())
    }
}
