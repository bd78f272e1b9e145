/*
 * Koin definition for NotificationsRepository that wires a Context and three notification DAOs;
 * each argument is resolved by type through get() when Koin creates the instance.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import org.koin.core.definition.Definition

internal val NotificationsRepositoryDefinition: Definition<NotificationsRepository> = {
    NotificationsRepository(
        androidContext = get(),
        expiryNotifiableProductsDao = get(),
        scheduledNotificationAlarmDao = get(),
        notificationTimeConfigurationDao = get()
    )
}
