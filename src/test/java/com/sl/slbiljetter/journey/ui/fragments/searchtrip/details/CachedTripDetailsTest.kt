/*
 * Runs a real trip search from Odenplan to Slussen against the stub servers, then opens one of its
 * trips again from the search cache through SearchDetailsViewModel. The type-ahead resolves both
 * names to locations, and the search gives a trip. The cache entry for the same pair gives the ids
 * and timestamp that loadCachedTripDetails needs. The details model's uiState is read twice: once
 * for a loaded cached trip, and once more after a load with an unknown trip id, for an error.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details

import com.sl.slbiljetter.await
import android.app.Application
import android.provider.Settings
import com.sl.slbiljetter.di.GpsPermissionsUtilFactory
import com.sl.slbiljetter.di.GpsProviderDefinition
import com.sl.slbiljetter.di.SearchTripTypeAheadViewModelFactory
import com.sl.slbiljetter.di.SearchTripViewModelFactory
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.SearchTripViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState as SearchUIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.SearchTripTypeAheadViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState as TypeAheadUIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import se.sl.android.config.RemoteConfig
import stubs.StubServers

/**
 * Trip details of a cached search: a trip of an earlier search opens from the trip search
 * cache by the Room ids of both ends and the search time, as the cached searches screen opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachedTripDetailsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Koin is started inside the test, so it is stopped after each one; a second startKoin on a
     * running context throws.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aCachedTripOpensAsCachedDetailsAndAnUnknownOneAsAnError() = runBlocking {
        StubServers.start()
        // A fixed secure Android id is written before Koin builds DeviceIdProviderImpl from the
        // same context.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true)
        val koin = startKoin {
            androidContext(app)
            modules(repositoryModule, module {
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single<DeviceIdProvider> { DeviceIdProviderImpl(androidContext()) }
                single<StringProvider> { StringProviderImpl(androidContext()) }
                single<GPSPermissionsUtil>(definition = GpsPermissionsUtilFactory)
                single<GPSProvider>(definition = GpsProviderDefinition)
                // Factories give a new view model on each get, so the search model below shares no
                // state with the type-ahead one.
                factory<SearchTripTypeAheadViewModel>(definition = SearchTripTypeAheadViewModelFactory)
                factory<SearchTripViewModel>(definition = SearchTripViewModelFactory)
            })
        }.koin
        val typeAhead = koin.get<SearchTripTypeAheadViewModel>()
        // Each name is typed in turn as a departure, and await's block stays null until the
        // type-ahead state lists a TypeAHead item whose name equals the typed one exactly, so a
        // longer stop name that only contains it is not taken.
        val (from, to) = listOf("Odenplan", "Slussen").map { name ->
            typeAhead.departureTypeAhead(name)
            await {
                (typeAhead.uiState.value as? TypeAheadUIState.DepartureTypeAheadResult)?.locations
                    ?.filterIsInstance<SearchTripTypeAheadModels.TypeAHead>()?.map { it.location }?.firstOrNull { it.name == name }
            }
        }
        val search = koin.get<SearchTripViewModel>()
        // Noon tomorrow in Stockholm time keeps the search time after now whenever the test runs;
        // a run at 23:30, for example, still searches 12.5 hours ahead.
        val noon = LocalDate.now(ZoneId.of("Europe/Stockholm")).plusDays(1).atTime(12, 0).atZone(ZoneId.of("Europe/Stockholm")).toInstant()
        search.searchTrip(from, to, dateAndTimeParameters = DateAndTimeParameters(TimeParamType.EARLIEST_DEPARTURE, noon, app))
        // Takes the first Trip across all result groups once the state is a SearchResult; other
        // result items are filtered out.
        val trip = await { (search.uiState.value as? SearchUIState.SearchResult)?.result?.flatMap { it.trips }?.filterIsInstance<SearchTripResultModel.Trip>()?.firstOrNull() }
        // The cache is read on the IO dispatcher and polled until it holds an entry for this
        // departure and destination, which may appear only after the search result does.
        val cached = await { runBlocking(Dispatchers.IO) { koin.get<TripsSearchCache>().get(from, to) } }

        // The journey graph's shared view model, which knows the lines that have real-time data.
        JourneyViewModel(app, koin.get(), emptyList())
        val details = SearchDetailsViewModel(app, koin.get(), koin.get(), koin.get(), isRealtimeEnabled = false)
        // mapViewModel is assigned on the instance, not passed to the constructor, so it is set
        // before initState and the first load.
        details.mapViewModel = SearchDetailsMapViewModel(app, koin.get(), koin.get(), koin.get(), isRealtimeEnabled = false)
        details.initState()
        // The ids are forced with !!, so a cached departure or destination without a database id
        // ends the test with a NullPointerException.
        details.loadCachedTripDetails(trip.tripId, cached.departure.dbId!!, cached.destination.dbId!!, cached.timestamp)
        // Waits up to 10 s for the first state past Loading; a timeout throws, and any state other
        // than DetailsLoaded fails the cast.
        val loaded = withTimeout(10_000) { details.uiState.first { it !is UIState.Loading } } as UIState.DetailsLoaded
        assertTrue(loaded.isCachedDetails)
        // cached.timestamp is in epoch seconds, and the details must show it as the same Stockholm
        // local date and time.
        assertEquals(Instant.ofEpochSecond(cached.timestamp).toLocalDateTimeForStockholmZone(), loaded.cachedDate)
        assertEquals(trip.tripId, loaded.details.tripId)
        assertEquals("Odenplan", loaded.details.generalTripInfo?.header?.departureName)
        assertEquals("Slussen", loaded.details.generalTripInfo?.header?.destinationName)
        // A trip of n legs counts n − 1 transfers, so three legs give 2.
        assertEquals(trip.legs.size - 1, loaded.details.generalTripInfo?.details?.transferAmount)

        // Same cached search, unknown trip id: the model must emit GENERIC_ERROR, and only the
        // first Error state is compared.
        details.loadCachedTripDetails("no-such-trip", cached.departure.dbId!!, cached.destination.dbId!!, cached.timestamp)
        assertEquals(UIState.Error(ErrorType.GENERIC_ERROR), withTimeout(10_000) { details.uiState.first { it is UIState.Error } })
    }
}
