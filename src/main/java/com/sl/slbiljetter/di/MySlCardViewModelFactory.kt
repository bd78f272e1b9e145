/*
 * Builds a MySlCardViewModel whose only caller-given value is the addCardForVoucher flag. The
 * travel card repository, string provider and tracker come from the Koin scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.MySlCardViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MySlCardViewModelFactory : (Scope, ParametersHolder) -> MySlCardViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MySlCardViewModel {
        // The flag is read from the first position, so the caller must pass it first.
        val (addCardForVoucher: Boolean) = parameters
        return MySlCardViewModel(
            travelCardRepository = scope.get(),
            stringProvider = scope.get(),
            addCardForVoucher = addCardForVoucher,
            tracker = scope.get(),
        )
    }
}
