/*
 * Registers the view models of the more section on a Koin module and is run as that module's
 * declaration block. Four registrations pass ready-made definition objects. The developer settings
 * and more view models instead use the two private invoke overloads below: one overload returns
 * the lambda itself, and the other is called from a lambda.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.developer.DeveloperSettingsViewModel
import com.sl.slbiljetter.more.ui.more.MoreViewModel
import com.sl.slbiljetter.more.ui.notifications.NotificationSettingsViewModel
import com.sl.slbiljetter.more.ui.tracking.ToggleTrackingViewModel
import com.sl.slbiljetter.more.ui.faq.FaqViewModel
import com.sl.slbiljetter.more.ui.licences.LicencesViewModel
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.appinfo.AppInfoRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.sl.android.config.RemoteConfig

internal object MoreViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel<NotificationSettingsViewModel>(definition = NotificationSettingsViewModelDefinition)
        module.viewModel<ToggleTrackingViewModel>(definition = ToggleTrackingViewModelDefinition)
        module.viewModel<FaqViewModel>(definition = FaqViewModelDefinition)
        module.viewModel<LicencesViewModel>(definition = LicencesViewModelDefinition)
        // This calls the no-argument overload, which only returns the lambda. Koin runs that
        // lambda later, each time it builds the view model.
        module.viewModel<DeveloperSettingsViewModel>(definition = MoreViewModelModule.invoke())
        // The lambda runs with the Scope as its receiver, so this is passed as the scope. The
        // registered type is inferred from the overload's MoreViewModel return type.
        module.viewModel { parametersHolder -> MoreViewModelModule.invoke(this, parametersHolder) }
    }

    @JvmStatic
    private fun invoke(): (Scope, ParametersHolder) -> DeveloperSettingsViewModel = { scope, _ ->
        DeveloperSettingsViewModel(scope.androidApplication())
    }

    @JvmStatic
    private fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): MoreViewModel {
        // The flag is read each time a MoreViewModel is built. The view model receives a plain
        // Boolean, so a later change to the remote value reaches only instances created
        // afterwards.
        val isLightModeEnabled = RemoteConfig.getInstance(scope.androidApplication())
            .getBooleanValue(ConfigConstants.IS_LIGHT_MODE_ENABLED, false)
        return MoreViewModel(scope.androidApplication(), scope.get<DeviceIdProvider>(), scope.get<AppInfoRepository>(), scope.get<UserTokenRepository>(), scope.get<Tracking>(),
            isLightModeEnabled = isLightModeEnabled
        )
    }
}
