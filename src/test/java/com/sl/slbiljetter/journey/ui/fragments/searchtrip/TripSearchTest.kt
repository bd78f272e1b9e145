package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.sl.slbiljetter.di.GpsPermissionsUtilFactory
import com.sl.slbiljetter.di.GpsProviderDefinition
import com.sl.slbiljetter.di.SearchTripTypeAheadViewModelFactory
import com.sl.slbiljetter.di.SearchTripViewModelFactory
import com.sl.slbiljetter.di.TravelFilterViewModelFactory
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegGeneral
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.SearchDetailsViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events.UIState as DetailsUIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.SearchTripViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.SearchTripTypeAheadViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState as FilterUIState
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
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
 * Trip search (J2) and its filters (J3) through the app's view models and repositories, against
 * the stub travel planner that the bundled remote config points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripSearchTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        StubServers.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        koin = startKoin {
            androidContext(app)
            modules(repositoryModule, module {
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single<DeviceIdProvider> { DeviceIdProviderImpl(androidContext()) }
                single<StringProvider> { StringProviderImpl(androidContext()) }
                single<GPSPermissionsUtil>(definition = GpsPermissionsUtilFactory)
                single<GPSProvider>(definition = GpsProviderDefinition)
                factory<SearchTripTypeAheadViewModel>(definition = SearchTripTypeAheadViewModelFactory)
                factory<SearchTripViewModel>(definition = SearchTripViewModelFactory)
                factory<TravelFilterViewModel>(definition = TravelFilterViewModelFactory)
            })
        }.koin
    }

    @After
    fun tearDown() = stopKoin()

    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("no value in time")
    }

    /** The stop picked from the type-ahead, as a user types its name. */
    private fun pick(name: String): Location {
        val typeAhead = koin.get<SearchTripTypeAheadViewModel>()
        typeAhead.departureTypeAhead(name)
        return await {
            (typeAhead.uiState.value as? com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState.DepartureTypeAheadResult)
                ?.locations?.filterIsInstance<SearchTripTypeAheadModels.TypeAHead>()?.map { it.location }?.firstOrNull { it.name == name }
        }
    }

    /** A daytime departure, when every line of the stub's timetable runs. */
    private val noonTomorrow = LocalDate.now(ZoneId.of("Europe/Stockholm")).plusDays(1).atTime(12, 0).atZone(ZoneId.of("Europe/Stockholm")).toInstant()

    private fun search(from: Location, to: Location, viewModel: SearchTripViewModel = koin.get()): List<SearchTripResultModel.Trip> {
        viewModel.searchTrip(from, to, dateAndTimeParameters = DateAndTimeParameters(TimeParamType.EARLIEST_DEPARTURE, noonTomorrow, app))
        return await { (viewModel.uiState.value as? UIState.SearchResult)?.result?.flatMap { it.trips }?.filterIsInstance<SearchTripResultModel.Trip>() }
    }

    @Test
    fun aSearchBetweenTwoStopsListsTripsAndOpensATripsDetails() = runBlocking {
        val from = pick("Odenplan")
        val to = pick("Slussen")
        val trips = search(from, to)
        assertTrue(trips.isNotEmpty())
        assertTrue(trips.all { it.departure.name == "Odenplan" && it.destination.name == "Slussen" })

        // The journey graph's shared view model, which knows the lines that have real-time data.
        JourneyViewModel(app, koin.get(), emptyList())
        val details = SearchDetailsViewModel(app, koin.get(), koin.get(), koin.get(), isRealtimeEnabled = false)
        details.mapViewModel = SearchDetailsMapViewModel(app, koin.get(), koin.get(), koin.get(), isRealtimeEnabled = false)
        details.initState()
        details.getTripData(trips.first().tripId, from, to, null)
        val loaded = withTimeout(10_000) { details.uiState.first { it !is DetailsUIState.Loading } }
        val trip = (loaded as DetailsUIState.DetailsLoaded).details
        assertEquals(trips.first().tripId, trip.tripId)
        assertEquals("Odenplan", trip.generalTripInfo?.header?.departureName)
        assertEquals(trips.first().legs.map { it.line }.filter { it.lineNumber.isNotEmpty() },
            trip.items.filterIsInstance<TripLegGeneral>().map { it.line })
    }

    /** The result screen searches again for the same ends once the filter has changed. */
    @Test
    fun aTransportModeLeftOutOfTheFilterIsLeftOutOfTheNextSearch() {
        val from = pick("Odenplan")
        val to = pick("T-Centralen")
        val filters = koin.get<TravelFilterViewModel>()
        filters.saveTravelFilter(TravelFilter(), refresh = true)
        await { (filters.uiState.value as? FilterUIState.TravelFilterState)?.travelFilter?.takeIf { it.includeMetro } }
        val results = koin.get<SearchTripViewModel>()
        await { results.uiState.value.travelFilter?.takeIf { it.includeMetro } }
        assertTrue(search(from, to, results).any { trip -> trip.legs.any { it.type == TripLegType.METRO } })

        filters.saveTravelFilter(TravelFilter(includeMetro = false), refresh = true)
        await { results.uiState.value.travelFilter?.takeIf { !it.includeMetro } }

        val trips = search(from, to, results)
        assertTrue(trips.isNotEmpty())
        assertFalse(trips.any { trip -> trip.legs.any { it.type == TripLegType.METRO } })
    }
}
