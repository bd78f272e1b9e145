/*
 * Tests the stop map and the location permission path on Robolectric. The first test starts the
 * stubs, prepares the phone and loads the remote config, then builds Koin from the repository
 * module, the app's map view model module and GPS helpers. It polls the stop areas repository
 * until Room holds data, then polls the view model, moving the camera each time, until markers
 * appear. The second test needs no Koin: it builds the GPS helpers directly and feeds a permission
 * result by hand.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap

import com.sl.slbiljetter.await
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.sl.slbiljetter.Phone
import com.sl.slbiljetter.di.mapViewModelModule
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.trafficinfo.StopAreasRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.sl.android.config.RemoteConfig
import stubs.StubServers

/**
 * The stop map: the stop areas fetched from the open transport server into Room, shown around
 * the user's position by the view model that the app's map module builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainMapTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * stopKoin runs after both tests, including the one that never starts Koin.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun stopAreasAroundTheUserAreShownWithTheirIcons() {
        StubServers.start()
        Phone.setUp(app)
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        val koin = startKoin {
            androidContext(app)
            modules(repositoryModule, mapViewModelModule, module {
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single<DeviceIdProvider> { DeviceIdProviderImpl(androidContext()) }
                single { GPSPermissionsUtil(androidContext()) }
                single { GPSProvider(androidContext(), get()) }
            })
        }.koin
        // await repeats the block until it returns non-null; the query runs on Dispatchers.IO
        // because Room rejects queries on the main thread.
        await { runBlocking(Dispatchers.IO) { koin.get<StopAreasRepository>().getStopAreas() }.takeIf { it.isNotEmpty() } }

        val viewModel = koin.get<MainMapViewModel>()
        // The southwest corner is 59.328, 18.055 and the northeast corner is 59.335, 18.066;
        // T-Centralen must fall inside and Slussen outside.
        val around = LatLngBounds(LatLng(59.328, 18.055), LatLng(59.335, 18.066))
        val state = await {
            // The camera-idle call is repeated on every poll at zoom 16, so a call made before the
            // stop areas are ready does not leave the markers empty.
            viewModel.onCameraIdle(16f, around, null, app)
            viewModel.uiState.value.takeIf { it.markers.isNotEmpty() }
        }
        val names = state.markers.map { it.data.name }
        // The names are passed as the failure message so that a miss shows what was shown.
        assertTrue(names.toString(), "T-Centralen" in names && "Slussen" !in names)
        assertTrue(state.markers.all { it.data.bitmapDescriptor != null })
        assertTrue(state.isMyLocationEnabled)
        // The current location must equal the position that Phone set up.
        assertEquals(Phone.position, state.currentLocation)
    }

    @Test
    fun approximateLocationAloneDoesNotRunTheLocationAction() {
        // The user answers the location request with "approximate" only: fine denied, coarse granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissions = GPSPermissionsUtil(app)
        var ran = false
        // forcePopup is true and the action only sets a flag, so the test sees whether the result
        // below runs it.
        GPSProvider(app, permissions).initiateLocationAction(forcePopup = true) { ran = true }
        // The result array follows the request's order, fine then coarse, as the comment above
        // describes.
        permissions.permissionsRequestResult(
            GPSPermissionsUtil.LOCATION_PERMISSION_REQUEST_ID,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)
        )
        // Coarse alone is not enough: the action must not have run.
        assertFalse(ran)
    }
}
