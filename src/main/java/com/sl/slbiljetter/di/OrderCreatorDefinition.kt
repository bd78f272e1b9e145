/*
 * A Koin definition function that returns a new OrderCreatorImpl behind the OrderCreator
 * interface, with no dependencies and the parameters unused.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.util.OrderCreator
import com.sl.slbiljetter.tickets.ui.util.OrderCreatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderCreatorDefinition : (Scope, ParametersHolder) -> OrderCreator {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderCreator {
        return OrderCreatorImpl()
    }
}
