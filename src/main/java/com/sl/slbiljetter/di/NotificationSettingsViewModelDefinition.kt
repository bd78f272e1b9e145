/*
 * Creates a NotificationSettingsViewModel for Koin from six dependencies, each resolved from the
 * calling scope by the type of its named constructor parameter. No Android application is passed
 * in, and any definition parameters are ignored.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.notifications.NotificationSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationSettingsViewModelDefinition : Function2<Scope, ParametersHolder, NotificationSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationSettingsViewModel =
        NotificationSettingsViewModel(
            notificationScheduler = scope.get(),
            notificationsRepository = scope.get(),
            tracker = scope.get(),
            stringProvider = scope.get(),
            alarmsAllowedProvider = scope.get(),
            notificationsAllowedProvider = scope.get()
        )
}
