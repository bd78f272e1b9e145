/*
 * Koin definition for PublicServiceAnnouncementRepository that passes it a contentfulClient
 * resolved from the scope by that parameter's type; get throws if Koin has no such definition.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.PublicServiceAnnouncementRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PublicServiceAnnouncementRepositoryDefinition : Function2<Scope, ParametersHolder, PublicServiceAnnouncementRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): PublicServiceAnnouncementRepository {
        return PublicServiceAnnouncementRepository(
            contentfulClient = koinScope.get()
        )
    }
}
