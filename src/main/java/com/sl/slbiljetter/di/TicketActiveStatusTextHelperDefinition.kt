/*
 * Maps the ticket active-status text helper interface for Koin to its context-backed
 * implementation.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.ActiveTextHelperImpl
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.TicketActiveStatusTextHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketActiveStatusTextHelperDefinition : (Scope, ParametersHolder) -> TicketActiveStatusTextHelper {
    /**
     * The override's return type is inferred as ActiveTextHelperImpl. That class must implement
     * TicketActiveStatusTextHelper for this object to compile.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ActiveTextHelperImpl(scope.androidContext())
}
