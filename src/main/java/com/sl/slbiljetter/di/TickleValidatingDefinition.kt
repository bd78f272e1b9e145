/*
 * Binds the TickleValidating interface to AppTickleValidator, which is built from the scope's
 * Android context, so anything that requests the interface receives this validator.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.util.tickle.AppTickleValidator
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TickleValidatingDefinition : (Scope, ParametersHolder) -> TickleValidating {
    override fun invoke(scope: Scope, params: ParametersHolder): TickleValidating {
        return AppTickleValidator(scope.androidContext())
    }
}
