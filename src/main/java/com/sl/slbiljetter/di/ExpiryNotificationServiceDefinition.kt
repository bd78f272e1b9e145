/*
 * Assembles the expiry notification service for Koin. It takes the Android context, the ticket and
 * secure-time repositories and a string provider from the scope, plus two stateless function
 * objects from this package.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.sharedfeatures.util.notifications.ExpiryNotificationService
import com.sl.slbiljetter.sharedfeatures.util.notifications.ExpiryNotificationServiceImpl
import com.sl.slbiljetter.sharedresources.StringProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExpiryNotificationServiceDefinition : (Scope, ParametersHolder) -> ExpiryNotificationService {
    override fun invoke(scope: Scope, params: ParametersHolder): ExpiryNotificationService {
        // ExpiryProductUrlBuilder turns a product code into a deep-link string, and
        // ExpiryViewIntentFactory turns a Uri into an ACTION_VIEW intent aimed at MainActivity;
        // both are passed directly as functions rather than resolved from the scope.
        return ExpiryNotificationServiceImpl(
            context = scope.androidContext(),
            createRoute = ExpiryProductUrlBuilder,
            createIntent = ExpiryViewIntentFactory,
            ticketRepository = scope.get<TicketRepository>(),
            secureTime = scope.get<SecureTime>(),
            stringProvider = scope.get<StringProvider>()
        )
    }
}
