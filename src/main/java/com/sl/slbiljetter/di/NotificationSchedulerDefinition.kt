/*
 * Builds the notification scheduler for Koin from the ticket, notifications and secure-time
 * repositories, a string provider and the Android context. Each of these is taken from the
 * resolving scope when the function runs.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.sharedfeatures.util.notifications.NotificationScheduler
import com.sl.slbiljetter.sharedfeatures.util.notifications.NotificationSchedulerImpl
import com.sl.slbiljetter.sharedresources.StringProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationSchedulerDefinition : (Scope, ParametersHolder) -> NotificationScheduler {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationScheduler {
        // Every scope.get resolves at call time, so each listed type must be registered, or
        // resolution throws; androidContext() also requires Koin to have been started with an
        // Android context.
        return NotificationSchedulerImpl(
            ticketRepository = scope.get<TicketRepository>(),
            notificationsRepository = scope.get<NotificationsRepository>(),
            stringProvider = scope.get<StringProvider>(),
            secureTime = scope.get<SecureTime>(),
            context = scope.androidContext()
        )
    }
}
