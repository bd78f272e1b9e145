/*
 * Koin definition that builds an AztecGenerator from the Android Application held by the scope,
 * ignoring the parameters and making a new instance on each call.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec.AztecGenerator
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AztecGeneratorFactory : Function2<Scope, ParametersHolder, AztecGenerator> {
    override fun invoke(scope: Scope, params: ParametersHolder): AztecGenerator {
        return AztecGenerator(
            app = scope.androidApplication()
        )
    }
}
