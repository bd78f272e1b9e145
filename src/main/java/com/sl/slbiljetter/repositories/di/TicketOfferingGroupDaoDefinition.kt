/*
 * Lets Koin produce the TicketOfferingGroupDAO by resolving SLAppDatabase from the scope passed in
 * and asking it for that DAO.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.TicketOfferingGroupDAO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketOfferingGroupDaoDefinition: (Scope, ParametersHolder) -> TicketOfferingGroupDAO {
    override fun invoke(scope: Scope, params: ParametersHolder): TicketOfferingGroupDAO {
        return scope.get<SLAppDatabase>().ticketOfferingGroupDAO()
    }
}
