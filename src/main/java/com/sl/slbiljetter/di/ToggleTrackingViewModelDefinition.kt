/*
 * Builds a ToggleTrackingViewModel for Koin by resolving its tracking repository and tracker from
 * the scope by type, ignoring any definition parameters.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.tracking.ToggleTrackingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToggleTrackingViewModelDefinition : Function2<Scope, ParametersHolder, ToggleTrackingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ToggleTrackingViewModel =
        ToggleTrackingViewModel(
            trackingRepository = scope.get(),
            tracker = scope.get()
        )
}
