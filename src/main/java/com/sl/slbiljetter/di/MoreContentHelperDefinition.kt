/*
 * A Koin definition function that ignores both the scope and the parameters and builds a new
 * MoreContentHelper each time it is invoked.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers.MoreContentHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoreContentHelperDefinition : (Scope, ParametersHolder) -> MoreContentHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): MoreContentHelper {
        return MoreContentHelper()
    }
}
