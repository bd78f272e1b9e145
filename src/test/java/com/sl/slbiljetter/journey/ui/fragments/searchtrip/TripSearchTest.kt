/*
 * Drives trip search through two layers. Most tests build view models from Koin and poll their
 * state with await. Tests configured with SLBiljetterApplication instead launch MainActivity and
 * drive the Compose UI through semantics. setUp always starts the stub servers; under a plain
 * Application it also loads the remote config and starts a Koin graph in which the GPS helpers are
 * singletons and the three view models are factories. Every koin.get() of a view model therefore
 * gives a fresh one, and a test that needs the same one passes it on. Tests that change the travel
 * filter reset it in finally, and the last test renders SearchTrip alone with a hand-made state
 * and event handler.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.await
import com.sl.slbiljetter.awaitTrue
import com.sl.slbiljetter.withComponentActivity
import android.Manifest
import android.app.Application
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.sl.slbiljetter.MainActivity
import com.sl.slbiljetter.StartAppTest
import com.sl.slbiljetter.SLBiljetterApplication
import com.sl.slbiljetter.di.GpsPermissionsUtilFactory
import com.sl.slbiljetter.di.GpsProviderDefinition
import com.sl.slbiljetter.di.SearchTripTypeAheadViewModelFactory
import com.sl.slbiljetter.di.SearchTripViewModelFactory
import com.sl.slbiljetter.di.TravelFilterViewModelFactory
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResult
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegGeneral
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.SearchDetailsViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events.UIState as DetailsUIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.SearchTrip
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.SearchTripViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.previewTripItemModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.SearchTripTypeAheadViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState as FilterUIState
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.journey.util.constants.PreviewLocations
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.SearchHistoryRepository
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripSearchCacheResult
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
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
 * Trip search and its filters through the app's view models and repositories, against
 * the stub travel planner that the bundled remote config points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripSearchTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var koin: Koin
    /**
     * The rule's activity hosts setContent for the last test; the launch tests use it to find
     * nodes in MainActivity.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // The test activity of ui-test-manifest, which the app's manifest does not list.
    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Before
    fun setUp() {
        // The stubs start before the early return, so the tests run under SLBiljetterApplication
        // get them too.
        StubServers.start()
        // The app's own application sets up its remote config and Koin.
        if (app is SLBiljetterApplication) return
        // From here on only a plain Application is set up; under the app's own application the
        // koin field stays unset, which is why those tests use GlobalContext.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        koin = startKoin {
            androidContext(app)
            modules(repositoryModule, module {
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single<DeviceIdProvider> { DeviceIdProviderImpl(androidContext()) }
                single<StringProvider> { StringProviderImpl(androidContext()) }
                // Singletons: every view model resolved here shares one permissions helper and one
                // GPS provider.
                single<GPSPermissionsUtil>(definition = GpsPermissionsUtilFactory)
                single<GPSProvider>(definition = GpsProviderDefinition)
                factory<SearchTripTypeAheadViewModel>(definition = SearchTripTypeAheadViewModelFactory)
                // A factory, so search() with its default argument gets a new view model on each
                // call.
                factory<SearchTripViewModel>(definition = SearchTripViewModelFactory)
                factory<TravelFilterViewModel>(definition = TravelFilterViewModelFactory)
            })
        }.koin
    }

    @After
    fun tearDown() = stopKoin()

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheRemoteConfigHere() {
            // Set once before any test of the class, so it is in place before setUp or the app
            // loads the remote config.
            System.setProperty("remote_config_url", "http://127.0.0.1:18086/")
        }
    }

    /** The stop picked from the type-ahead, as a user types its name. */
    private fun pick(name: String): Location {
        // A fresh type-ahead view model for each pick, because the definition is a factory.
        val typeAhead = koin.get<SearchTripTypeAheadViewModel>()
        typeAhead.departureTypeAhead(name)
        // Polls until a departure result lists a stop whose name matches exactly, skipping rows
        // that are not TypeAHead; a partial name such as "Sluss" would never match here.
        return await {
            (typeAhead.uiState.value as? com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState.DepartureTypeAheadResult)
                ?.locations?.filterIsInstance<SearchTripTypeAheadModels.TypeAHead>()?.map { it.location }?.firstOrNull { it.name == name }
        }
    }

    /** A daytime departure, when every line of the stub's timetable runs. */
    private val noonTomorrow = LocalDate.now(ZoneId.of("Europe/Stockholm")).plusDays(1).atTime(12, 0).atZone(ZoneId.of("Europe/Stockholm")).toInstant()

    /**
     * The default argument resolves a new view model; tests that inspect it later pass their own.
     */
    private fun search(from: Location, to: Location, viewModel: SearchTripViewModel = koin.get()): List<SearchTripResultModel.Trip> {
        viewModel.searchTrip(from, to, dateAndTimeParameters = DateAndTimeParameters(TimeParamType.EARLIEST_DEPARTURE, noonTomorrow, app))
        // Flattens every day of the result and keeps only Trip rows, dropping rows such as
        // EarlierTrips; await polls until the state is a SearchResult.
        return await { (viewModel.uiState.value as? UIState.SearchResult)?.result?.flatMap { it.trips }?.filterIsInstance<SearchTripResultModel.Trip>() }
    }

    @Test
    fun aSearchBetweenTwoStopsListsTripsAndOpensATripsDetails() = runBlocking {
        val from = pick("Odenplan")
        val to = pick("Slussen")
        val trips = search(from, to)
        // Every trip must run between exactly the two stops that were picked.
        assertTrue(trips.isNotEmpty())
        assertTrue(trips.all { it.departure.name == "Odenplan" && it.destination.name == "Slussen" })

        // The journey graph's shared view model, which knows the lines that have real-time data.
        JourneyViewModel(app, koin.get(), emptyList())
        // The map view model is assigned before initState and getTripData, the same order the
        // cached-details test uses.
        val details = SearchDetailsViewModel(app, koin.get(), koin.get(), koin.get(), isRealtimeEnabled = false)
        details.mapViewModel = SearchDetailsMapViewModel(app, koin.get(), koin.get(), koin.get(), isRealtimeEnabled = false)
        details.initState()
        details.getTripData(trips.first().tripId, from, to, null)
        // Skips Loading states for up to 10 seconds; the cast below fails if any other state
        // arrives first.
        val loaded = withTimeout(10_000) { details.uiState.first { it !is DetailsUIState.Loading } }
        val trip = (loaded as DetailsUIState.DetailsLoaded).details
        assertEquals(trips.first().tripId, trip.tripId)
        assertEquals("Odenplan", trip.generalTripInfo?.header?.departureName)
        // Legs with an empty line number are left out, so the trip's lines, in order, must match
        // the detail screen's general leg items.
        assertEquals(trips.first().legs.map { it.line }.filter { it.lineNumber.isNotEmpty() },
            trip.items.filterIsInstance<TripLegGeneral>().map { it.line })
    }

    /** "My location" as the destination: the trip ends at the device's position. */
    @Test
    fun aTripToMyLocationEndsAtTheDevicePosition() {
        // Grants the fine permission, turns location on and simulates a GPS fix before the search
        // asks for the device position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.3429; longitude = 18.0497 })

        // The assertion checks only that a search to the current location returns trips.
        assertTrue(search(pick("Slussen"), Location.asCurrentLocation("0.0", "0.0", "My location")).isNotEmpty())
    }

    /** Later trips asked for twice, as the list's end asks, come once. */
    @Test
    fun laterTripsAskedForTwiceComeOnce() {
        // A single view model is kept so that the later-trip requests add to the result of this
        // search.
        val viewModel = koin.get<SearchTripViewModel>()
        val from = pick("Odenplan")
        val to = pick("Slussen")
        val time = DateAndTimeParameters(TimeParamType.EARLIEST_DEPARTURE, noonTomorrow, app)
        search(from, to, viewModel)
        // The two requests are made back to back, as a list end reached twice would make them.
        repeat(2) { viewModel.loadFutureTrips(from, to, time, setLoadingFutureTrips = true, isShowingBigToolbar = false) }
        fun trips() = (viewModel.uiState.value as UIState.SearchResult).result.flatMap { it.trips }.filterIsInstance<SearchTripResultModel.Trip>()
        // Waits until at least 10 trips are listed, more than the first search alone is expected
        // to give.
        await { trips().takeIf { it.size >= 10 } }
        // Both answers are in once a second has passed.
        val end = System.currentTimeMillis() + 1_000
        await { (System.currentTimeMillis() > end).takeIf { it } }
        // Every trip id must be unique: for example, 10 trips with 5 repeated ids would give 10
        // against 5.
        assertEquals(trips().size, trips().map { it.tripId }.distinct().size)
    }

    /**
     * A via stop with extra time chosen while a result is shown is used by the next search of the
     * same ends, also when the filter is told again unchanged, as any write to the stored stops does.
     */
    @Test
    fun aViaStopWithExtraTimeChosenOnTheResultIsUsedByTheNextSearch() {
        val from = pick("Slussen")
        val to = pick("Odenplan")
        val via = pick("Fridhemsplan")
        val results = koin.get<SearchTripViewModel>()
        val filters = koin.get<TravelFilterRepository>()
        val locations = koin.get<LocationRepository>()
        try {
            // The state right after the first search is kept, so the next result can be told apart
            // by identity.
            val shown = search(from, to, results).let { results.uiState.value }
            runBlocking {
                // The via stop is stored first, then read back by its placeId, so the filter holds
                // the stored location.
                locations.storeRecentlyUsedSearchLocation(via)
                filters.storeTravelFilter(filters.getTravelFilter().apply {
                    viaSearchableLocation = locations.getLocationByPlaceId(via.placeId!!)
                    extraViaTime = 5
                })
            }
            // Waits until the results view model's own state carries the new extra time.
            await { results.uiState.value.travelFilter?.takeIf { it.extraViaTime == 5 } }
            // A further write to the stored stops, which the doc comment says also tells the
            // filter again, unchanged.
            runBlocking { locations.storeRecentlyUsedSearchLocation(from) }
            // Gives that write time to reach the results view model before the search.
            Thread.sleep(500)

            results.searchTrip(from, to, dateAndTimeParameters = DateAndTimeParameters(TimeParamType.EARLIEST_DEPARTURE, noonTomorrow, app))
            // takeIf with !== skips the old state and waits for a new SearchResult object.
            val trips = await { (results.uiState.value as? UIState.SearchResult)?.takeIf { it !== shown }?.result?.flatMap { it.trips } }
            // Every trip must use line "10", which the test takes as the sign that the via stop
            // was used.
            assertTrue(trips.filterIsInstance<SearchTripResultModel.Trip>().all { trip -> trip.legs.any { it.line.lineNumber == "10" } })
        } finally {
            // The filter lives in a repository that outlives the test, so it is put back even if
            // an assertion fails.
            runBlocking { filters.reset() }
        }
    }

    /**
     * Searches from Slussen to Odenplan via Fridhemsplan, chosen in the filter before the search;
     * gives the first trip found and the search as the trip search cache holds it.
     */
    private fun searchViaFridhemsplan(results: SearchTripViewModel): Pair<SearchTripResultModel.Trip, TripSearchCacheResult> = runBlocking {
        // The picks run on the calling thread inside runBlocking, since await polls and blocks.
        val from = pick("Slussen")
        val to = pick("Odenplan")
        val via = pick("Fridhemsplan")
        val filters = koin.get<TravelFilterRepository>()
        val locations = koin.get<LocationRepository>()
        locations.storeRecentlyUsedSearchLocation(via)
        filters.storeTravelFilter(filters.getTravelFilter().apply { viaSearchableLocation = locations.getLocationByPlaceId(via.placeId!!) })
        // Waits until the results view model sees the via stop, so the search below uses it.
        await { results.uiState.value.travelFilter?.viaSearchableLocation }
        // The cache keeps the first search of a pair of ends, also one of an earlier test.
        withContext(Dispatchers.IO) { koin.get<TripsSearchCache>().clear() }
        // The first Trip row of the search, taken from the view model that the caller passed.
        val trip = search(from, to, results).first()
        // Polls the cache on Dispatchers.IO until it holds this pair of ends.
        trip to await { runBlocking(Dispatchers.IO) { koin.get<TripsSearchCache>().get(from, to) } }
    }

    /** A cached trip's details, refreshed, keep the via stop of the search that cached them. */
    @Test
    fun aCachedTripsDetailsKeepTheirViaStopWhenRefreshed() = runBlocking {
        try {
            val (trip, cached) = searchViaFridhemsplan(koin.get())

            JourneyViewModel(app, koin.get(), emptyList())
            val details = SearchDetailsViewModel(app, koin.get(), koin.get(), koin.get(), isRealtimeEnabled = false)
            details.mapViewModel = SearchDetailsMapViewModel(app, koin.get(), koin.get(), koin.get(), isRealtimeEnabled = false)
            details.initState()
            // The cache supplies the ends' dbIds and its timestamp; both must be non-null or the
            // test fails here.
            details.loadCachedTripDetails(trip.tripId, cached.departure.dbId!!, cached.destination.dbId!!, cached.timestamp)
            // Waits for the cached details before refresh, so refresh has something to replace.
            withTimeout(10_000) { details.uiState.first { it is DetailsUIState.DetailsLoaded } }
            details.refresh()
            val refreshed = withTimeout(10_000) {
                // Only a DetailsLoaded with isCachedDetails false counts as the refreshed result.
                details.uiState.first { (it as? DetailsUIState.DetailsLoaded)?.isCachedDetails == false }
            } as DetailsUIState.DetailsLoaded
            // The refreshed header must still name the via stop of the cached search.
            assertEquals("Fridhemsplan", refreshed.details.generalTripInfo?.header?.viaStationName)
        } finally {
            // Already inside runBlocking, so the suspending reset is called directly.
            koin.get<TravelFilterRepository>().reset()
        }
    }

    /** Cached results of a search via a stop with no extra time show no extra time, as live results do. */
    @Test
    fun cachedResultsViaAStopWithNoExtraTimeShowNoExtraTime() {
        try {
            val results = koin.get<SearchTripViewModel>()
            val (_, cached) = searchViaFridhemsplan(results)
            // The same view model is used, and its state changes from the live result to the
            // cached one.
            results.loadCachedTripResults(cached.departure.dbId!!, cached.destination.dbId!!, cached.timestamp)
            // Waits for the cached result, skipping the live one still shown.
            val shown = await { (results.uiState.value as? UIState.SearchResult)?.takeIf { it.isCachedResults } }
            assertEquals("Fridhemsplan", shown.viaStation?.name)
            // No extra via time was set in the filter, so none must be shown.
            assertNull(shown.extraTime)
        } finally {
            runBlocking { koin.get<TravelFilterRepository>().reset() }
        }
    }

    /** The result screen searches again for the same ends once the filter has changed. */
    @Test
    fun aTransportModeLeftOutOfTheFilterIsLeftOutOfTheNextSearch() {
        val from = pick("Odenplan")
        val to = pick("T-Centralen")
        // The filter view model saves through the repository that the results view model observes.
        val filters = koin.get<TravelFilterViewModel>()
        // A default TravelFilter is saved first, so an earlier test's filter cannot decide the
        // first search.
        filters.saveTravelFilter(TravelFilter(), refresh = true)
        // The wait assumes that a default TravelFilter includes the metro.
        await { (filters.uiState.value as? FilterUIState.TravelFilterState)?.travelFilter?.takeIf { it.includeMetro } }
        // The results view model is created after the save, then waits until it too sees the metro
        // included.
        val results = koin.get<SearchTripViewModel>()
        await { results.uiState.value.travelFilter?.takeIf { it.includeMetro } }
        // With the metro included, at least one trip between these ends uses a metro leg.
        assertTrue(search(from, to, results).any { trip -> trip.legs.any { it.type == TripLegType.METRO } })

        // Only the metro is turned off; refresh is true as in the first save.
        filters.saveTravelFilter(TravelFilter(includeMetro = false), refresh = true)
        // The next search must not start before the results view model holds the new filter.
        await { results.uiState.value.travelFilter?.takeIf { !it.includeMetro } }

        val trips = search(from, to, results)
        assertTrue(trips.isNotEmpty())
        // The same view model now returns trips, none of them with a metro leg.
        assertFalse(trips.any { trip -> trip.legs.any { it.type == TripLegType.METRO } })
    }

    /** From the start: the Journey tab's "From" field, a stop picked, then the "To" field typed into. */
    @Test
    @Config(application = SLBiljetterApplication::class)
    fun bothEndsOfATripTakeTypingFromTheStart() {
        // Under SLBiljetterApplication setUp returns early, so the app's own Koin and config serve
        // this test.
        val scenario = startMain()
        // Waits, settling compose on each try, until some node in the unmerged tree shows the
        // text.
        fun shown(text: String) = await { compose.waitForIdle(); compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        compose.waitForIdle()
        // The field is found by its accessibility description rather than its text, which changes
        // as the user types.
        compose.onNode(hasContentDescription(app.getString(com.sl.slbiljetter.R.string.content_description_search_trip_departure_text_field))).performClick()
        // Text goes in through the focused view's input connection, as a keyboard's would.
        scenario.type("Odenplan")
        shown("Odenplan")
        // Taps the first node with that text once shown() has found one.
        compose.onAllNodes(hasText("Odenplan"), useUnmergedTree = true)[0].performClick()
        compose.waitForIdle()
        compose.onNode(hasContentDescription(app.getString(com.sl.slbiljetter.R.string.content_description_search_trip_destination_text_field))).performClick()
        scenario.type("Sluss")
        shown("Slussen")
        // The app's activity goes, so that its focused field does not keep the next test's compose busy.
        scenario.close()
    }

    /** MainActivity as Android starts it, on a phone in Stockholm. */
    private fun startMain(): ActivityScenario<MainActivity> = StartAppTest.launch(compose, null)

    /** What a keyboard sends to the focused field. */
    private fun ActivityScenario<MainActivity>.type(text: String) = compose.waitForIdle().also { onActivity { it.window.decorView.findFocus().onCreateInputConnection(EditorInfo()).commitText(text, 1) } }

    /** Taps a stop that the type-ahead found, not the field's own text. */
    private fun tapFoundStop(text: String) = (hasText(text) and !hasSetTextAction()).let { found ->
        await { compose.waitForIdle(); compose.onAllNodes(found, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        // The await above guarantees at least one match, so index 0 exists; nodes with a set-text
        // action are excluded, so the field itself is never tapped.
        compose.onAllNodes(found, useUnmergedTree = true)[0].performClick()
        // Lets compose settle so that the next lookup sees the screen that the tap opened.
        compose.waitForIdle()
    }

    /**
     * From the start: the date and time picker opens on the current Stockholm time, a typed hour and
     * minute are what the Journey tab then shows, and the picker reopens on them.
     */
    @Test
    @Config(application = SLBiljetterApplication::class)
    fun theTimePickerOpensOnTheCurrentTimeAndKeepsTheTimeTypedFromTheStart() {
        val scenario = startMain()
        fun string(id: Int) = app.getString(id)
        // A wheel is matched as the selected, editable node whose description contains the hours
        // prefix or the minutes suffix.
        fun wheel(prefixOrSuffix: Int) = compose.onNode(isSelected() and SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and
            hasContentDescription(string(prefixOrSuffix), substring = true), useUnmergedTree = true)
        val hours = com.sl.slbiljetter.R.string.content_description_time_hours_prefix
        val minutes = com.sl.slbiljetter.R.string.content_description_time_minutes_suffix
        val field = hasContentDescription(string(com.sl.slbiljetter.R.string.departure_arrival_time))
        // Read before the picker opens; the check below allows for a minute boundary in between.
        val before = LocalTime.now(ZoneId.of("Europe/Stockholm"))
        compose.onNode(field).performClick()
        compose.waitForIdle()
        val shown = LocalTime.of(wheel(hours).fetchSemanticsNode().config[SemanticsProperties.EditableText].text.toInt(),
            wheel(minutes).fetchSemanticsNode().config[SemanticsProperties.EditableText].text.toInt())
        // Example: if before is 12:34:59, the picker may show 12:34 or 12:35, and both pass.
        assertTrue("$shown", shown == before.withSecond(0).withNano(0) || shown == before.plusMinutes(1).withSecond(0).withNano(0))

        // Picks departure time in the picker before the wheels are edited.
        compose.onNode(hasContentDescription(string(com.sl.slbiljetter.R.string.depart_at), substring = true)).performClick()
        wheel(hours).performTextReplacement("10")
        wheel(minutes).performTextReplacement("45")
        compose.onNode(hasContentDescription(string(com.sl.slbiljetter.R.string.confirm), substring = true)).performClick()
        compose.waitForIdle()
        // Both texts must be on one node: the leaving label and the typed time 10:45.
        compose.onNode(hasText(string(com.sl.slbiljetter.R.string.leaving), substring = true) and hasText("10:45", substring = true), useUnmergedTree = true).assertExists()

        compose.onNode(field).performClick()
        compose.waitForIdle()
        // Reopening the picker must show the typed time, not the current one.
        wheel(hours).assert(hasText("10"))
        wheel(minutes).assert(hasText("45"))
        scenario.close()
    }

    /** From the start: a trip's result, its travel settings, then the exclude-lines entry while no line is excluded. */
    @Test
    @Config(application = SLBiljetterApplication::class)
    fun theExcludeLinesEntryOpensTheExcludeLinesScreenFromTheStart() {
        // The same path as the typing test, but each stop is tapped through tapFoundStop, which
        // never taps the field.
        val scenario = startMain()
        compose.onNode(hasContentDescription(app.getString(com.sl.slbiljetter.R.string.content_description_search_trip_departure_text_field))).performClick()
        scenario.type("Odenplan")
        tapFoundStop("Odenplan")
        compose.onNode(hasContentDescription(app.getString(com.sl.slbiljetter.R.string.content_description_search_trip_destination_text_field))).performClick()
        scenario.type("Sluss")
        tapFoundStop("Slussen")
        // Picking the destination opens the result screen, where travel settings are found.
        compose.onNode(hasContentDescription(app.getString(com.sl.slbiljetter.R.string.travel_settings))).performClick()
        val entry = hasText(app.getString(com.sl.slbiljetter.R.string.search_lines))
        // The entry may appear late, so the test waits before scrolling to it.
        await { compose.waitForIdle(); compose.onAllNodes(entry, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        // The entry may be off screen in the settings list, so it is scrolled to before the click.
        compose.onNode(entry, useUnmergedTree = true).performScrollTo().performClick()
        compose.waitForIdle()
        // The exclude-lines screen's title; the filter screen's heading is in capitals.
        compose.onNode(hasText(app.getString(com.sl.slbiljetter.R.string.exclude_lines)), useUnmergedTree = true).assertExists()
        scenario.close()
    }

    /** From the start: with both ends chosen, the "From" field opens the type-ahead on an empty From and keeps the To. */
    @Test
    @Config(application = SLBiljetterApplication::class)
    fun theFromFieldTappedAfterBothEndsAreChosenKeepsTheDestination() {
        val scenario = startMain()
        // The Journey tab's field, whose description also names the stop chosen.
        val from = hasContentDescription(app.getString(com.sl.slbiljetter.R.string.content_description_search_trip_departure_text_field), substring = true)
        compose.onNode(from).performClick()
        scenario.type("Odenplan")
        tapFoundStop("Odenplan")
        compose.onNode(hasContentDescription(app.getString(com.sl.slbiljetter.R.string.content_description_search_trip_destination_text_field))).performClick()
        scenario.type("Sluss")
        tapFoundStop("Slussen")
        // Back from the trips to the Journey tab, with both ends chosen.
        val settings = hasContentDescription(app.getString(com.sl.slbiljetter.R.string.travel_settings))
        // The travel settings button appearing shows that the result screen is up.
        awaitTrue { compose.waitForIdle(); compose.onAllNodes(settings).fetchSemanticsNodes().isNotEmpty() }
        // Back from the result screen returns to the Journey tab with both ends kept.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        awaitTrue { compose.waitForIdle(); compose.onAllNodes(from).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(from).performClick()
        // Waits until the type-ahead's editable fields are on screen.
        awaitTrue { compose.waitForIdle(); compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // Each editable field gives its text and whether it is focused; a node with no Focused
        // property counts as not focused.
        val texts = compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.EditableText].text to it.config.getOrElse(SemanticsProperties.Focused) { false } }
        // From comes first, empty and focused; To keeps Slussen and is not focused.
        assertEquals(listOf("" to true, "Slussen" to false), texts)
        scenario.close()
    }

    /**
     * From the start: a recent search tapped, and left before its trips are in, is searched and
     * stored once: its row comes back with the next id, alone for its pair.
     */
    @Test
    @Config(application = SLBiljetterApplication::class)
    fun aRecentSearchLeftEarlyIsStoredOnce() {
        // GlobalContext, because under the app's application the koin field was never set.
        val history = GlobalContext.get().get<SearchHistoryRepository>()
        val locations = GlobalContext.get().get<LocationRepository>()
        // The first station-only type-ahead match for the name, limited to five results.
        fun stop(name: String) = runBlocking { locations.typeAheadSearch(query = name, stationsOnly = true, limit = 5) }.first()
        // Only the rows for this pair of ends are kept, so other history does not count.
        fun rows() = runBlocking { history.getRecentSearches() }.filter { it.fromLocation?.name == "Odenplan" && it.toLocation?.name == "Slussen" }
        // Seeds one history row before the app starts, so the recent-searches list shows it.
        runBlocking { history.insertSearchHistory(stop("Odenplan"), stop("Slussen")) }
        // single() fails the test unless exactly one row exists for the pair.
        val before = rows().single().id
        val scenario = startMain()
        val row = hasContentDescription(app.getString(com.sl.slbiljetter.R.string.search_history_row_content_description, "From Odenplan To Slussen"))
        // Waits for a scrollable list before scrolling to the row.
        compose.waitUntil(15_000) { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls to the row on each try until it is found, for up to 15 seconds.
        compose.waitUntil(15_000) { compose.onNode(hasScrollToNodeAction()).performScrollToNode(row); compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(row).performClick()
        compose.waitForIdle()
        // Back is pressed right after the tap, before the trips come in.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Waits until the single row for the pair has a new id, meaning that the search was stored
        // again.
        awaitTrue { compose.waitForIdle(); rows().singleOrNull()?.id != before }
        // The search that was left has had time to end.
        repeat(10) { Thread.sleep(200); compose.waitForIdle() }
        // Example: if the seeded row had id 7, the only row left must be 8, so a second store
        // would fail the check.
        assertEquals(listOf(before + 1), rows().map { it.id })
        scenario.close()
    }

    /**
     * The result screen asks for later trips only once its last trip, on the last day, is scrolled
     * to (a page at a time), and opens a tapped trip by its id.
     */
    @Test
    fun theResultListAsksForLaterTripsAtItsEndAndOpensATappedTrip() {
        // Shared by every page, so trip ids keep counting up across the pages that are added.
        var next = 1
        // Each trip copies a preview item and gets the next id, so the first trip is trip1.
        fun page(size: Int) = List(size) { previewTripItemModel(next).copy(tripId = "trip${next++}") }
        // Today holds the earlier-trips row and trip1, and Tomorrow holds trip2 to trip7.
        val state = mutableStateOf<UIState>(UIState.SearchResult(listOf(
            SearchTripResult("Today", listOf(SearchTripResultModel.EarlierTrips) + page(1)), SearchTripResult("Tomorrow", page(6)))))
        var laterPages = 0
        var opened: Pair<String, Boolean>? = null
        val handler = object : SearchTripEventHandler {
            // As the view model does, the page comes after the call and is added to the last day.
            override fun loadFutureTrips(departure: Location?, destination: Location?, dateAndTimeParameters: DateAndTimeParameters, setLoadingFutureTrips: Boolean, isShowingBigToolbar: Boolean) {
                // Counts requests, the one number the scroll loop checks.
                laterPages++
                val (today, tomorrow) = (state.value as UIState.SearchResult).result
                // The update is posted to the main looper, so it lands only when that looper is
                // idled below.
                Handler(Looper.getMainLooper()).post { state.value = UIState.SearchResult(listOf(today, tomorrow.copy(trips = tomorrow.trips + page(3)))) }
            }
            override fun loadPastTrips(departure: Location?, destination: Location?, dateAndTimeParameters: DateAndTimeParameters, isShowingBigToolbar: Boolean) {}
            override fun clearViaFilter(departure: Location?, destination: Location?, refresh: Boolean, dateAndTimeParameters: DateAndTimeParameters) {}
            override fun clearExcludedLinesFilter(departure: Location?, destination: Location?, refresh: Boolean, dateAndTimeParameters: DateAndTimeParameters) {}
            override fun loadCachedTripResults(departureId: Long, destinationId: Long, timestamp: Long) {}
        }
        compose.setContent {
            SlTheme {
                // The fourth callback records the tapped trip's id and its cached flag; the other
                // callbacks do nothing.
                SearchTrip(state.value, handler, {}, { id, cached -> opened = id to cached }, {}, {}, mutableStateOf(false), mutableStateOf(false),
                    mutableStateOf(false), {}, DateAndTimeParameters(TimeParamType.NOW, Instant.now(), app), PreviewLocations.slussen,
                    PreviewLocations.longName, mutableStateOf(false), {}, { _, _ -> })
            }
        }
        compose.waitForIdle()
        // No later trips are asked for before any scrolling.
        assertEquals(0, laterPages)
        // The tag ends in the trip's number, so _1 picks trip1.
        compose.onNodeWithTag("${app.getString(com.sl.slbiljetter.R.string.test_tag_search_trip_item)}_1").performClick()
        // The trip is opened by its id and with cached false.
        assertEquals("trip1" to false, opened)

        for (pages in 1..2) {
            // Two day headers, the earlier-trips row, the trips and the closing row.
            val lastIndex = (state.value as UIState.SearchResult).result.sumOf { it.trips.size } + 2
            // Scrolls by index to the closing row at the list's end.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(lastIndex)
            compose.waitForIdle()
            // Runs the posted state update, then lets compose draw the longer list.
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            // One request per pass: a second request before the scroll would make the count exceed
            // the pass number.
            assertEquals(pages, laterPages)
        }
    }
}
