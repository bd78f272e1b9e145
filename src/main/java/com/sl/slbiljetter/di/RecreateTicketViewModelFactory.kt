/*
 * Supplies Koin with the view model for recreating tickets in the same scope-and-parameters
 * definition shape, filling its four constructor arguments from the scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.more.ui.recreatetickets.RecreateTicketViewModel
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecreateTicketViewModelFactory : Function2<Scope, ParametersHolder, RecreateTicketViewModel> {
    /**
     * The application is the Android context given to Koin at startup; the token repository,
     * tracker and device id provider are resolved by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecreateTicketViewModel {
        return RecreateTicketViewModel(
            app = scope.androidApplication(),
            tokenRepository = scope.get<UserTokenRepository>(),
            tracker = scope.get<Tracking>(),
            deviceIdProvider = scope.get<DeviceIdProvider>()
        )
    }
}
