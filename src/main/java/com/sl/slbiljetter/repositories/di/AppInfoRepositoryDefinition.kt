/*
 * Builds an AppInfoRepository around the SLMbsClient resolved from the Koin scope; its
 * Function2<Scope, ParametersHolder, T> shape matches Koin's definition lambda type.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.repositories.appinfo.AppInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppInfoRepositoryDefinition : Function2<Scope, ParametersHolder, AppInfoRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): AppInfoRepository {
        val mbsClient = koinScope.get<SLMbsClient>()

        return AppInfoRepository(
            client = mbsClient
        )
    }
}
