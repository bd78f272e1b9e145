/*
 * Hosts the app's Compose UI and links the activity lifecycle to injected services. onCreate sets
 * up the splash screen, launcher shortcuts, cleanup of notifications when permissions are missing,
 * the content, and GPS observers that turn permission requests, disabled-GPS events and resolvable
 * location errors into system dialogs. onStart records how the app was launched, loads remote
 * config values and may start a Play in-app update flow, whose type depends on config thresholds.
 * onActivityResult stores a cancelled flexible update's version so the update is not offered
 * again. The network watcher is active between onResume and onPause, and the install listener
 * between onStart and onStop.
 */
package com.sl.slbiljetter

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.network.NetworkConnectivityHandler
import com.sl.slbiljetter.sharedfeatures.util.network.NetworkConnectivityWatcher
import com.sl.slbiljetter.sharedfeatures.util.shortcuts.ShortcutManager
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProvider
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.sl.android.config.RemoteConfig
import timber.log.Timber

/**
 * Passes itself as the NetworkConnectivityHandler to the network watcher in onResume, so the
 * watcher calls onAvailable, onLost and onChanged while the activity is resumed.
 */
class MainActivity : AppCompatActivity(), NetworkConnectivityHandler {
    private var sessionNoticeClosed =  false
    /**
     * Guards the launch tracking in onStart so it runs once per activity instance; the flag resets
     * when the activity is recreated.
     */
    private var appLaunched = false

    private val gpsProvider by inject<GPSProvider>()

    private val gpsPermissionsUtil by inject<GPSPermissionsUtil>()
    private val shortcutManager by inject<ShortcutManager>()
    internal val mainActivityViewModel by viewModel<MainActivityViewModel>()
    internal val journeyViewModel by viewModel<JourneyViewModel>()
    private val notificationsRepository by inject<NotificationsRepository>()
    private val alarmsAllowedProvider by inject<AlarmsAllowedProvider>()
    /**
     * Set in onCreate and used in onResume and onPause, which always run after onCreate.
     */
    private lateinit var networkWatcher: NetworkConnectivityWatcher

    /**
     * Created anew in each onStart; onResume and onStop rely on onStart having run first.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Remembers the type and version of the update flow last started, so onActivityResult knows
     * which version a cancel refers to.
     */
    @AppUpdateType
    private var currentUpdateType: Int = 0
    private var currentUpdateVersion: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library expects.
        installSplashScreen()
        pushShortcuts()
        super.onCreate(savedInstanceState)
        checkNotificationPermissions()
        setContent { SlTheme { MainActivityOnCreateContent(activity = this) } }
        networkWatcher = NetworkConnectivityWatcher()
        mainActivityViewModel.updateOfferings()

        // Each request event from the GPS helper becomes a system permission prompt; the answer
        // comes back through onRequestPermissionsResult with the same requestId.
        gpsPermissionsUtil.permissionRequestLiveData.observe(this) {
            ActivityCompat.requestPermissions(
                this, it.permissionStrings.toTypedArray(),
                it.requestId
            )
        }


        gpsPermissionsUtil.gpsNotEnabledLiveData.observe(this) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.gps_permission))
                .setMessage(getString(R.string.in_order_to_use_gps_functionality_we_need_you_to_grant))
                .setNegativeButton(getString(R.string.no)) { _, _ ->
                    Timber.i("User declined gps (location usage)")
                }
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    Timber.i("User accepted being taken to location settings to enable gps.")
                }
                .show()
        }
        // Opens the system dialog that can resolve a location settings error; its result is
        // delivered to onActivityResult under it.requestCode.
        gpsProvider.resolvableExceptionLiveData.observe(this) {
            try {
                it.exception.startResolutionForResult(
                    this,
                    it.requestCode
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }

    private fun pushShortcuts() {
        shortcutManager.pushShortcut(
            "departureTypeAhead",
            (getString(R.string.search_departures)),
            "sl://departureTypeAhead",
            R.drawable.ic_clock
        )
        shortcutManager.pushShortcut(
            "activeTickets",
            getString(R.string.my_tickets),
            "sl://ticketGallery",
            R.drawable.ic_qr_gray
        )
    }

    override fun onStart() {
        super.onStart()
        mainActivityViewModel.setThemeMode()

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        if (!appLaunched) {
            val tracking by inject<Tracking>()
            // With no intent data, the elvis branch logs an empty label. With data that matches
            // none of the three substrings, the let block returns Unit rather than null, so no
            // event is logged. Checks run in order, so a URI containing both "ticketGallery" and
            // "departureTypeAhead" counts as a tickets launch.
            intent.data?.toString()?.let {
                if (it.contains("ticketGallery"))
                    tracking.onEvent("appLifeCycle", "appLaunch", "shortcut tickets")
                else if (it.contains("departureTypeAhead"))
                    tracking.onEvent("appLifeCycle", "appLaunch", "shortcut departures")
                else if (it.contains("departureResult")) {
                    tracking.onEvent(
                        "appLifeCycle",
                        "appLaunch",
                        "shortcut latest departure search"
                    )
                }
            } ?: tracking.onEvent("appLifeCycle", "appLaunch", "")
            appLaunched = true
        }
        val remoteConfig =
            RemoteConfig.getInstance(application)
        // Both thresholds default to 0 when the keys are absent, which fails the 451 check below,
        // so no update flow starts.
        val highPriorityUpdateVersion = remoteConfig.getIntValue(ConfigConstants.IN_APP_UPDATES_HIGH_PRIORITY_VERSION, 0)
        val mediumPriorityUpdateVersion =  remoteConfig.getIntValue(ConfigConstants.IN_APP_UPDATES_MEDIUM_PRIORITY_VERSION, 0)
        val notifiableIds = remoteConfig.getStringValue("notifiable_products", "")
        // Runs on a new IO scope that is not bound to the activity, so the repository update
        // continues even if the activity stops first.
        CoroutineScope(Dispatchers.IO).launch {
            notificationsRepository.addConfiguration(notifiableIds)
        }
        // Checks that the platform will allow the specified type of update.
        appUpdateManager.appUpdateInfo.let { appUpdateInfoTask ->
            appUpdateManager.registerListener(installStateUpdatedListener)
            // The listener runs only when an update is available and its version code was not
            // stored as declined. Example: high threshold 500, medium 460, available version 510
            // with immediate updates allowed gives IMMEDIATE. With available 470 it gives FLEXIBLE
            // if allowed. With available 450 it returns without starting a flow.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && !mainActivityViewModel.isInAppUpdateVersionDeclined(appUpdateInfo.availableVersionCode())) {
                    // Only priority versions above 451 trigger an update flow
                    val updateType = when {
                        appUpdateInfo.availableVersionCode() >= highPriorityUpdateVersion && 451 < highPriorityUpdateVersion && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> { AppUpdateType.IMMEDIATE }
                        appUpdateInfo.availableVersionCode() >= mediumPriorityUpdateVersion && 451 < mediumPriorityUpdateVersion && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> { AppUpdateType.FLEXIBLE }
                        else -> return@addOnSuccessListener
                    }
                    // Stored before the flow starts, because onActivityResult reads these fields
                    // when the result for IN_APP_UPDATE_REQUEST_CODE arrives.
                    currentUpdateType = updateType
                    currentUpdateVersion = appUpdateInfo.availableVersionCode()
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        currentUpdateType,
                        this,
                        IN_APP_UPDATE_REQUEST_CODE
                    )
                }
            }
        }
    }

    override fun onAvailable() {
        runOnUiThread {
        }
    }

    override fun onLost() {
        if (!sessionNoticeClosed) {
            runOnUiThread {
            }
        }
    }

    override fun onChanged(networkCapabilities: NetworkCapabilities) {

    }

    override fun onResume() {
        super.onResume()
        // Registration here and deRegister in onPause keep connectivity callbacks limited to the
        // resumed state.
        networkWatcher.register(this, this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { }
    }

    override fun onPause() {
        networkWatcher.deRegister()
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            IN_APP_UPDATE_REQUEST_CODE -> {
                // Only a cancelled FLEXIBLE flow is recorded. For example, cancelling version 470
                // stores 470, and later onStart calls skip that version. A cancelled IMMEDIATE
                // flow is not stored, so it is offered again on the next onStart.
                if (resultCode == Activity.RESULT_CANCELED && currentUpdateType == AppUpdateType.FLEXIBLE) {
                    mainActivityViewModel.setInAppUpdateVersionDeclined(currentUpdateVersion)
                }
            }
            // This request code is consumed without further handling
            6667 -> {}
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The GPS helper receives the grant results before the superclass, so it can match them to
        // the requestId it issued.
        gpsPermissionsUtil.permissionsRequestResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private val installStateUpdatedListener = InstallStateUpdatedListener { }

    override fun onStop() {
        super.onStop()
        // Pairs with registerListener in onStart on the same manager instance, which onStart
        // replaces on each start.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    private val selectedTabIndex = mutableStateOf(0)
    /**
     * Exposes a read-only getter; reading the Compose state inside a composition makes that
     * composition redraw when the index changes.
     */
    internal val currentTabIndex = { selectedTabIndex.value }

    private fun checkNotificationPermissions() {
        // On API 31 and above the app needs exact-alarm access: on exactly API 33 it checks the
        // SCHEDULE_EXACT_ALARM permission, and on other levels from 31 up it asks
        // alarmsAllowedProvider. Below API 31 it is treated as granted. Notification posting is
        // checked only from API 33.
        val setAlarmsAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                applicationContext.checkSelfPermission(Manifest.permission.SCHEDULE_EXACT_ALARM) == PackageManager.PERMISSION_GRANTED
            } else alarmsAllowedProvider.isSetExactAlarmsAllowed()
        } else true
        val notificationsAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else true
        // If either capability is missing, stored permitted entries and every scheduled
        // notification are deleted on a background IO scope.
        if (!(setAlarmsAllowed && notificationsAllowed)) {
            CoroutineScope(Dispatchers.IO).launch {
                notificationsRepository.deleteAllPermitted()
                notificationsRepository.deleteAllScheduledNotifications()
            }
        }
    }

    companion object {
        /**
         * Matches the first branch in onActivityResult and is the request code passed to
         * startUpdateFlowForResult.
         */
        private const val IN_APP_UPDATE_REQUEST_CODE = 0
    }

}
