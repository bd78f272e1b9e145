/*
 * A Koin definition function that ignores both the scope and the parameters and builds a new
 * MainContentHelper each time it is invoked.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers.MainContentHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainContentHelperDefinition : (Scope, ParametersHolder) -> MainContentHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): MainContentHelper {
        return MainContentHelper()
    }
}
