/*
 * Looks up the NotificationsRepository in Koin each time it is called, which defers the lookup to
 * the moment of use.
 */
package com.sl.slbiljetter

import android.content.ComponentCallbacks
import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NotificationsRepositoryInject (
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0 <NotificationsRepository> {
    /**
     * The lookup uses the Koin scope reached through the component callbacks, with the stored
     * qualifier and the optional lazy parameter producer forwarded unchanged.
     */
    override fun invoke(): NotificationsRepository =
        componentCallbacks.getKoinScope().get(
        NotificationsRepository::class,
        qualifier,
        parameters
    )
}
