/*
 * Builds the Matomo-backed tracking implementation for Koin. It combines a Matomo tracker, a
 * remote-config switch for production tracking, the tracking repository and the app-wide coroutine
 * scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import com.sl.slbiljetter.sharedfeatures.util.tracking.MatomoTracker
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.matomo.sdk.Matomo
import org.matomo.sdk.TrackerBuilder
import se.sl.android.config.RemoteConfig

/**
 * The declared return type is Tracking, so callers see only the interface and not MatomoTracker.
 */
internal object TrackingDefinition : (Scope, ParametersHolder) -> Tracking {
    /**
     * The Matomo tracker is built from the Matomo singleton tied to the application. The
     * production flag falls back to false when remote config has no value. The coroutine scope
     * must be registered under exactly the qualifier "coroutine_app_scope", or resolution throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Tracking = MatomoTracker(
        scope.androidApplication(),
        TrackerBuilder.createDefault("https://analytics.example/matomo.php", 10)
            .build(Matomo.getInstance(scope.androidApplication())),
        RemoteConfig.getInstance(scope.androidApplication()).getBooleanValue(ConfigConstants.MATOMO_PROD_ENABLED, false), // Whether events are tracked to Matomo prod
        scope.get<TrackingRepository>(),
        scope.get<CoroutineScope>(qualifier = named("coroutine_app_scope"))
    )
}
