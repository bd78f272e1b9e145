/*
 * Builds the trips search cache by wrapping the CacheStorage instance resolved from the same Koin
 * scope.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.util.searchtrip.cache.CacheStorage
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripsSearchCacheFactory: (Scope,ParametersHolder) -> TripsSearchCache {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TripsSearchCache = TripsSearchCache(scope.get<CacheStorage>())
}
