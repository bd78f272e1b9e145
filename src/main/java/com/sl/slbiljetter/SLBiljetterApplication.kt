/*
 * Sets up process-wide services in a fixed order when the app starts. Remote config is initialised
 * synchronously, then Koin is started with four dependency modules, and then A/B test groups are
 * assigned in the background from remote config values. The companion's instance is assigned last,
 * and because it is lateinit, reading it before onCreate finishes throws.
 */
package com.sl.slbiljetter

import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.sl.slbiljetter.di.appModule
import com.sl.slbiljetter.di.deviceModule
import com.sl.slbiljetter.di.viewModelModule
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.sharedfeatures.util.tracking.ABTestHat
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import se.sl.android.config.RemoteConfig

class SLBiljetterApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        setUpTimber()
        setUpRemoteConfig()
        setUpKoin()

        // Must come after setUpRemoteConfig, because the launched coroutine reads values whose
        // init runBlocking has already waited for.
        setUpAbTest()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        instance = this
    }

    private fun setUpAbTest() {
        applicationScope.launch {
            ConfigConstants.abTestIdentifiers.forEach { identifier ->
                val specString =
                    RemoteConfig.getInstance(this@SLBiljetterApplication).getStringValue(identifier, "")
                // An identifier with no remote value comes back as the empty default and is
                // skipped, as is a spec that parses to null.
                if (specString.isEmpty()) return@forEach
                val spec = ABTestHat.instance.parseRemoteConfigTestSpecification(specString) ?: return@forEach
                ABTestHat.instance.assignTestGroup(spec)
            }
        }
    }

    private fun setUpRemoteConfig() {
        // Blocks the main thread until init returns, so app startup waits for the config to load.
        runBlocking {
            val remoteConfig = RemoteConfig.getInstance(this@SLBiljetterApplication)
            remoteConfig.init(configName = "sl-android-remote-config", defaultConfig = R.raw.default_config, true)
        }
    }

    private fun setUpKoin(): KoinApplication = startKoin {
        androidContext(this@SLBiljetterApplication)
        androidLogger(
            Level.NONE,
        )
        modules(
            listOf(
                appModule,
                viewModelModule,
                deviceModule,
                repositoryModule,
            ),
        )
    }

    private fun setUpDebugging() {
        WebView.setWebContentsDebuggingEnabled(true)
    }

    private fun setUpTimber() {
    }

    /**
     * Initialised at construction, before onCreate runs. SupervisorJob stops one failed launch
     * from cancelling the rest of the scope, and launched work runs on the main thread.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        private const val APP_TAG = "SL"

        lateinit var instance: SLBiljetterApplication
    }
}
