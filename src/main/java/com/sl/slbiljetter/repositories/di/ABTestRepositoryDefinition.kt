/*
 * Builds the A/B test repository for Koin, passing it the Android context and the Json instance
 * that is already registered in the same scope.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.tracking.ABTestRepository
import com.sl.slbiljetter.repositories.tracking.ABTestRepositoryImpl
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution fails if the scope has no Json definition.
 */
internal object ABTestRepositoryDefinition : (Scope, ParametersHolder) -> ABTestRepository {

    override fun invoke(scope: Scope, params: ParametersHolder): ABTestRepository =
        ABTestRepositoryImpl(
            scope.androidContext(),
            scope.get<Json>(),
        )
}
