/*
 * Supplies a LicencesViewModel for Koin, resolving both the application argument and the tracker
 * from the scope by type with get(); definition parameters are ignored.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.licences.LicencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LicencesViewModelDefinition : Function2<Scope, ParametersHolder, LicencesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LicencesViewModel =
        LicencesViewModel(
            app = scope.get(),
            tracker = scope.get()
        )
}
