/*
 * Supplies Koin with the TravelCardDao taken from the SLAppDatabase that the requesting scope
 * resolves; parameters are ignored.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.TravelCardDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TravelCardDaoDefinition : (Scope, ParametersHolder) -> TravelCardDao {
    override fun invoke(scope: Scope, params: ParametersHolder): TravelCardDao =
        scope.get<SLAppDatabase>().travelCardDao()
}
