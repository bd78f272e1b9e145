/*
 * Koin definition that wraps the scope's Android Application in a SwishUtil; it does not read the
 * parameters holder and builds a new instance on every invoke.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedfeatures.util.SwishUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SwishUtilFactory : Function2<Scope, ParametersHolder, SwishUtil> {
    override fun invoke(scope: Scope, params: ParametersHolder): SwishUtil {
        return SwishUtil(
            application = scope.androidApplication()
        )
    }
}
