/*
 * Gives Koin the application's existing coroutine scope instead of creating a new one.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.SLBiljetterApplication
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationScopeDefinition : (Scope, ParametersHolder) -> CoroutineScope {
    /**
     * The scope is read from the static application instance each time this is resolved. The Koin
     * scope and parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SLBiljetterApplication.instance.applicationScope
}
