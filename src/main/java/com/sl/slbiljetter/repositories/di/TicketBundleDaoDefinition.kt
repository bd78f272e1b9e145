/*
 * Koin definition returning the TicketBundleDAO of the SLAppDatabase found in the calling scope,
 * with the parameters left unused.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.TicketBundleDAO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketBundleDaoDefinition: (Scope, ParametersHolder) -> TicketBundleDAO {
    override fun invoke(scope: Scope, params: ParametersHolder): TicketBundleDAO {
        return scope.get<SLAppDatabase>().ticketBundleDao()
    }
}
