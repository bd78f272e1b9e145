/*
 * Drives the journey features' view models, repositories and Compose screens under Robolectric
 * against stub servers. Unless the app's own application is configured, setUp sets up remote
 * config and a Koin container built from repositoryModule plus a small module; tests resolve view
 * model arguments from it. Most tests build a view model, trigger one action and read its state
 * flow. A few render screens through the compose rule, and the rest call plain helpers or a
 * serializer. Koin is stopped after every test.
 */
package com.sl.slbiljetter.journey.ui.fragments

import com.sl.slbiljetter.await
import com.sl.slbiljetter.awaitTrue
import com.sl.slbiljetter.withComponentActivity
import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import com.sl.slbiljetter.SLBiljetterApplication
import com.sl.slbiljetter.StartAppTest
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.sl.slbiljetter.journey.ui.fragments.departure.result.DepartureResult
import org.junit.Rule
import org.junit.rules.RuleChain
import android.provider.Settings
import androidx.core.content.pm.ShortcutManagerCompat
import com.sl.slbiljetter.MainActivity
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.DepartureResultModel
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.departure.StopDeviation
import com.sl.slbiljetter.domain.journey.departure.StopDeviationScope
import com.sl.slbiljetter.domain.journey.departure.TransportMode
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.grpc.BearerToken
import com.sl.slbiljetter.grpc.GrpcClient
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.AddFavouriteViewModel
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.model.AddFavouriteListItem
import com.sl.slbiljetter.journey.ui.fragments.departure.result.DepartureResultViewModel
import com.sl.slbiljetter.journey.ui.fragments.departure.result.util.generateDepartureResultStateItems
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.DeleteFavouriteConfirmed
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.FavouriteDepartureViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.components.UIState as FavouriteDepartureState
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel
import com.sl.slbiljetter.domain.journey.trafficinfo.deviations.DeviationInfo
import com.sl.slbiljetter.http.objects.slopentransport.JourneyResponse
import android.os.Looper
import java.time.Duration
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import androidx.compose.runtime.mutableStateOf
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.TrafficInformationViewModel
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.journey.realtime.RealtimePositionsRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import com.sl.slbiljetter.sharedfeatures.util.shortcuts.ShortcutManager
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import se.sl.android.config.RemoteConfig
import stubs.StubServers
import stubs.grpc.RealtimeGrpcServer
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState as FavouriteState
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState as DepartureState

/**
 * Departures, favourites, vehicle positions and traffic information through the
 * app's view models and repositories, against the stub servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyDeparturesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set only on setUp's own path. Under SLBiljetterApplication it stays unset and reading it
     * throws, so that test must not use it.
     */
    private lateinit var koin: Koin
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // The test activity of ui-test-manifest, which the app's manifest does not list.
    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Before
    fun setUp() {
        // The stub servers start for every test, including the one whose application sets itself
        // up.
        StubServers.start()
        // The app's own application sets up its remote config and Koin.
        if (app is SLBiljetterApplication) return
        // A fixed ANDROID_ID is in place before remote config and Koin are set up.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // runBlocking holds setUp until remote config has initialised from the default_config raw
        // resource.
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        koin = startKoin {
            androidContext(app)
            modules(repositoryModule, module {
                // Beside repositoryModule, the test supplies a named application CoroutineScope on
                // Dispatchers.IO, plus device id and string providers built on the app context.
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single<DeviceIdProvider> { DeviceIdProviderImpl(androidContext()) }
                single<StringProvider> { StringProviderImpl(androidContext()) }
            })
        }.koin
    }

    /**
     * Stopping Koin after each test lets the next setUp call startKoin again, which throws while a
     * container is still running. Under SLBiljetterApplication it stops the app's own container.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the first stations-only type-ahead hit, with at most five asked for. first() throws
     * if the stub server finds nothing.
     */
    private fun search(query: String) = runBlocking {
        koin.get<LocationRepository>().typeAheadSearch(query = query, stationsOnly = true, limit = 5)
    }.first()

    @Test
    fun departuresOfAStopListTheServersTimesAndPushTheShortcut() {
        // Koin resolves the two koin.get() arguments by the constructor's parameter types.
        val viewModel = DepartureResultViewModel(app, koin.get(), koin.get(), ShortcutManager(app))
        viewModel.initialize(search("T-Centralen"))
        awaitTrue { viewModel.uiState.value is DepartureState.DepartureResult }
        val result = viewModel.uiState.value as DepartureState.DepartureResult
        // Departure rows are picked out from among the headers and other items in the flat list.
        val departures = result.items.filterIsInstance<DepartureResultModel.Departure>()
        assertTrue(departures.any { it.realtimeInfo.lineNumber == "17" })
        assertTrue(departures.any { it.realtimeInfo.lineNumber == "10" })
        // The set of header types must be exactly METRO: no other type gets a header.
        assertEquals(setOf(TransportType.METRO), result.items.filterIsInstance<DepartureResultModel.TransportTypeHeader>().map { it.transportType }.toSet())
        // The shortcut's link opens the app.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "departureFrom" }
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(shortcut.intent, 0)?.activityInfo?.name)
    }

    /**
     * From the start: a stop's "travel to", back, then "travel from" opens the trip type-ahead with
     * the stop in the From field and the To field empty and focused.
     */
    @Test
    @Config(application = SLBiljetterApplication::class)
    fun travelFromAStopOpensTheTypeAheadOnTheToField() {
        // Starts the app itself with the compose rule. The app's application class is configured
        // above, so setUp left Koin and remote config to it.
        val scenario = StartAppTest.launch(compose, null)
        // Waits up to 15 seconds until at least one node in the unmerged tree matches.
        fun shown(matcher: SemanticsMatcher) = compose.waitUntil(15_000) { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        StartAppTest.openDepartures(compose, scenario, "Odenplan")
        val travelTo = hasText(app.getString(com.sl.slbiljetter.R.string.action_travel_to))
        shown(travelTo)
        compose.onAllNodes(travelTo, useUnmergedTree = true)[0].performClick()
        // Text fields are found as nodes that accept text input, whichever screen shows them.
        val fields = hasSetTextAction()
        shown(fields)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        val travelFrom = hasText(app.getString(com.sl.slbiljetter.R.string.action_travel_from))
        // Waiting for every text field to go makes sure the type-ahead has closed before travel
        // from is clicked on the departures screen.
        compose.waitUntil(15_000) { compose.onAllNodes(fields, useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodes(travelFrom, useUnmergedTree = true)[0].performClick()
        shown(fields)
        // Idling first lets focus settle before the focus flags are read.
        compose.waitForIdle()
        // Each field becomes its text paired with its focus; nodes lacking a Focused entry count
        // as unfocused.
        val texts = compose.onAllNodes(fields, useUnmergedTree = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.EditableText].text to it.config.getOrElse(SemanticsProperties.Focused) { false } }
        // Order is From, then To: the stop name unfocused, and an empty, focused destination.
        assertEquals(listOf("Odenplan" to false, "" to true), texts)
        // The app's activity goes, so that its focused field does not keep the next test's compose busy.
        scenario.close()
    }

    @Test
    fun theStarOnAStopsDeparturesMakesTheStopAFavourite() {
        val viewModel = DepartureResultViewModel(app, koin.get(), koin.get(), ShortcutManager(app))
        val slussen = search("Slussen")
        viewModel.initialize(slussen)
        // The screen is rendered from the view model's state flows, and its star calls
        // onFavouriteClicked.
        compose.setContent {
            DepartureResult(viewModel.uiState.collectAsState().value, "Slussen", onTravelTo = {}, onTravelFrom = {}, onNavigateUp = {},
                eventHandler = viewModel, onNavigateToRealTimeDeparture = null, isFavourite = viewModel.isFavourite.collectAsState().value,
                onFavouriteClicked = viewModel::onFavouriteClicked)
        }
        // The star is found by its content description, formatted with the stop name.
        compose.onNodeWithContentDescription(app.getString(com.sl.slbiljetter.R.string.content_description_add_favourite_button, "Slussen"))
            .performClick()
        val locations = koin.get<LocationRepository>()
        awaitTrue { runBlocking { locations.getFavouritesLocations() }.any { it.name == "Slussen" } }
        // The favourite is removed again, so the stored favourites end as they began.
        runBlocking { locations.removeFavourite(slussen) }
    }

    @Test
    fun aStopDeviationIsMergedOnceWithTheDesignationsOfTheLinesItHits() {
        // Builds a bus departure whose designation and line id both come from the given line.
        // Everything else is fixed, and the departure carries no deviations of its own.
        fun bus(line: String) = RealtimeInfo(TransportType.BUS, line, line.toInt(), "1", "", "Odenplan", 1, "Odenplan", 9117, null, 1,
            DepartureInfo(TransportType.BUS, false, Instant.now(), Instant.now(), "Nu", false, "A", "j$line", deviations = emptyList()))
        val lines = listOf("1", "4").map { StopDeviationScope.Line(it.toInt(), it, TransportMode.BUS, "") }
        val deviation = StopDeviation(7, "Detour", message = "Stop moved", importance = 1, scopeDescription = null, lines = lines)

        val items = generateDepartureResultStateItems(Location.asEmptyLocation(), listOf(bus("4"), bus("1"), bus("4"), bus("2")), listOf(deviation))

        val merged = items.filterIsInstance<DepartureResultModel.Deviation>().single()
        assertEquals("Detour 1, 4", merged.title)
        assertEquals(listOf("Stop moved"), merged.messages)
    }

    @Test
    fun aFavouriteIsAddedRenamedAndRemoved() {
        val locations = koin.get<LocationRepository>()
        val viewModel = AddFavouriteViewModel(app, locations, koin.get())
        viewModel.onSearch("Odenplan")
        awaitTrue { (viewModel.uiState.value as? FavouriteState.ListItems)?.items?.isNotEmpty() == true }
        // The first search hit is taken as the stop to add.
        val odenplan = ((viewModel.uiState.value as FavouriteState.ListItems).items.first() as AddFavouriteListItem.LocationItem).location

        viewModel.updateFavourite(odenplan, null, emptyList(), 0, FavouriteState.Done)
        awaitTrue { runBlocking { locations.getFavouritesLocations() }.any { it.name == "Odenplan" } }
        // single() requires the add to have stored exactly one favourite.
        val added = runBlocking { locations.getFavouritesLocations() }.single()

        // Loading by the stored dbId puts the view model into its edit state for that favourite.
        viewModel.initialize(added.dbId)
        awaitTrue { viewModel.uiState.value is FavouriteState.EditFavourite }
        val edited = (viewModel.uiState.value as FavouriteState.EditFavourite).location
        // The rename keeps the stored priority.
        viewModel.updateFavourite(edited, "Work", emptyList(), edited.priority, FavouriteState.Loading)
        awaitTrue { runBlocking { locations.getFavouritesLocations() }.singleOrNull()?.customName == "Work" }

        viewModel.onDeleteFavourite(edited)
        // Deletion must both reach Done and empty the stored favourites.
        awaitTrue { viewModel.uiState.value == FavouriteState.Done && runBlocking { locations.getFavouritesLocations() }.isEmpty() }
    }

    @Test
    fun positionsOfATrackedLineArrive() {
        // A separate gRPC stub server runs on a free port; finally stops it even when an assertion
        // fails.
        val server = RealtimeGrpcServer.start(0).apply { trustIt() }
        try {
            // Built only for what its construction does: the instance is not kept, and TRAM, the
            // type tracked below, is its one listed type.
            JourneyViewModel(app, koin.get(), listOf(TransportType.TRAM))
            val repository = RealtimePositionsRepository(GrpcClient(BearerToken("token"), "127.0.0.1:${server.port()}"))
            val viewModel = RealTimePositionsViewModel(app, koin.get(), repository, koin.get())
            viewModel.startVehicleTracking(7, "7", "1", TransportType.TRAM)
            awaitTrue { viewModel.vehicles.value.first.size == 2 }
            assertTrue(viewModel.vehicles.value.first.all { it.lineId == 7 && it.position.latitude in 59.32..59.34 })
        } finally {
            server.stop()
        }
    }

    @Test
    fun trafficInformationListsTheServersDeviationsUnderTheWorstImpact() {
        val viewModel = TrafficInformationViewModel(app, koin.get())
        awaitTrue { !viewModel.loading.value }
        // single requires exactly one tram section among the items.
        val tram = viewModel.trafficInformationItems.value.single { it.header.transportType == TransportType.TRAM }
        val links = tram.expandables.filterIsInstance<TrafficInformationItems.DeviationLink>()
        assertTrue(links.flatMap { it.deviations }.any { it.header.contains("7") })
        // The overall impact is the worst of the headers: the tram's major deviation.
        assertEquals(TrafficSituationImpact.MAJOR, viewModel.trafficSituationImpact.value)
    }

    /** Deleting one favourite in the edit list keeps another favourite of the same stop name. */
    @Test
    fun deletingAFavouriteKeepsAnotherOfTheSameName() {
        // The two Slussen stops differ only in siteId, so as values they are unequal even though
        // their names match.
        val metro = Location.asEmptyLocation().copy(name = "Slussen", siteId = 9192)
        val bus = Location.asEmptyLocation().copy(name = "Slussen", siteId = 1321)
        val odenplan = Location.asEmptyLocation().copy(name = "Odenplan", siteId = 9117)
        var reported: List<Location>? = null
        // Delegates every event to the fake and records only the list handed to
        // onEditFavouritesChanged.
        val events = object : MainDeparturesViewModelEvents by MainDeparturesViewModelEvents.fake() {
            override fun onEditFavouritesChanged(favourites: List<Location>) { reported = favourites }
        }
        val items = mutableStateOf(listOf(metro, bus, odenplan).map { MainDepartureModels.EditFavourite(it) })

        // DeleteFavouriteConfirmed is built over the edit list with metro as its chosen location,
        // and invoked at once.
        DeleteFavouriteConfirmed(mutableStateOf(true), events, items, mutableStateOf(metro))()

        // Only the metro Slussen is dropped; the bus one and Odenplan keep their order.
        assertEquals(listOf(bus, odenplan), reported)
    }

    @Test
    fun trafficInformationWithoutSectionsShowsNoneUnderGoodImpact() {
        // A traffic situation that names no transport type gives no headers at all.
        val noSections = object : TrafficInformationRepository by koin.get<TrafficInformationRepository>() {
            // Only getInformation is replaced; every other call goes to the repository from Koin.
            override suspend fun getInformation(): NetworkResponse<List<TrafficInformationItems>> = NetworkResponse.Success(emptyList())
        }
        val viewModel = TrafficInformationViewModel(app, noSections)
        awaitTrue { !viewModel.loading.value }
        assertTrue(viewModel.trafficInformationItems.value.isEmpty())
        // With no sections, the overall impact falls back to GOOD.
        assertEquals(TrafficSituationImpact.GOOD, viewModel.trafficSituationImpact.value)
    }

    /** The server's journey text for a line whose designation has letters (bus 172X) is read. */
    @Test
    fun aJourneyOfALineWithLettersInItsDesignationIsRead() {
        // Json's default settings throw on a key the serializer does not know, so every key here
        // must belong to JourneyResponse.Root or the types it holds.
        val json = """{"id":1,"href":"h","global_id":1,"number":1,"transport_authority":{"id":1,"href":"h","name":"SL"},"contractor":null,
            "line":{"id":172,"href":"h","designation":"172X","transport_mode":"BUS","group_of_lines":null},"direction_code":1,
            "direction_name":"Slussen","number_of_stops":0,"origin_name":"Nybroplan","operating_day_date":"2025-01-01",
            "scheduled_start_datetime":"2025-01-01T08:00:00","scheduled_end_datetime":"2025-01-01T08:30:00","journey_stops":[],"polyline":null}"""
        assertEquals("172X", Json.decodeFromString(JourneyResponse.Root.serializer(), json).line.designation)
    }

    /** The deviations screen's current list for the given deviations, as the server would send them. */
    private fun currentDeviations(vararg deviations: DeviationInfo): List<DeviationInfo> {
        val repository = object : TrafficInformationRepository by koin.get<TrafficInformationRepository>() {
            // Returns the given deviations whatever sites, lines, types or future flag are asked
            // for.
            override suspend fun getDeviationMessages(sites: List<Int>, lines: List<Int>, transportTypes: List<TransportType>, future: Boolean) =
                deviations.toList()
        }
        val viewModel = DeviationsViewModel(app, TransportType.BUS, repository, koin.get(), koin.get())
        // The cast gives null until the state is a DeviationsResult; that state's
        // currentDeviations list is returned.
        return await { viewModel.uiState.value as? DeviationsViewModel.UIState.DeviationsResult }.currentDeviations
    }

    @Test
    fun aDeviationStartingInTenMinutesIsListedAsCurrent() {
        // Starts 600 seconds from now and ends 7200 seconds from now, yet must count as current.
        val soon = DeviationInfo("1", TransportType.BUS, "Line 3 rerouted", "", null, Instant.now().plusSeconds(600), Instant.now().plusSeconds(7200))
        assertEquals(listOf(soon), currentDeviations(soon))
    }

    @Test
    fun aDeviationWithoutAnEndIsListedAsCurrent() {
        // Began an hour ago and has a null end.
        val open = DeviationInfo("2", TransportType.BUS, "Lift out of service", "", null, Instant.now().minusSeconds(3600), null)
        assertEquals(listOf(open), currentDeviations(open))
    }

    /** A favourite's departures that the server fails to give (HTTP 500) show an error with a retry link. */
    @Test
    fun aServerErrorOnAFavouritesDeparturesShowsAnErrorWithRetry() {
        val viewModel = FavouriteDepartureViewModel()
        // The fetch passed in always throws an HTTP 500 error with an empty body.
        viewModel.starRefreshPolling(Location.asEmptyLocation()) { _, _ -> throw HttpException(Response.error<Any>(500, "".toResponseBody())) }
        // Advancing the main looper by 300 ms runs the work posted to it within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The error state must offer exactly one link.
        assertEquals(1, await { viewModel.uiState.value as? FavouriteDepartureState.Error }.error.links.size)
    }
}
