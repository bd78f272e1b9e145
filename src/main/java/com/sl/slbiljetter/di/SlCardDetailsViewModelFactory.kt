/*
 * Creates an SlCardDetailsViewModel for one card. The travel card repository, status text helper,
 * string provider and tracker are resolved from the Koin scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.SlCardDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SlCardDetailsViewModelFactory : (Scope, ParametersHolder) -> SlCardDetailsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SlCardDetailsViewModel {
        // The first positional parameter is named cardId here but is handed to the ViewModel as
        // bearerId.
        val (cardId: String) = parameters
        return SlCardDetailsViewModel(
            travelCardRepository = scope.get(),
            bearerId = cardId,
            ticketActiveStatusTextHelper = scope.get(),
            stringProvider = scope.get(),
            tracker = scope.get(),
        )
    }
}
