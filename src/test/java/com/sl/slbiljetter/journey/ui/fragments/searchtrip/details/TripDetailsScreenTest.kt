/*
 * Checks the trip details screen in three tests. The first is a full run that searches Odenplan to
 * Slussen against the stub servers and then navigates to the details route inside a Compose
 * NavHost. The other two are unit checks: one on the travel time text and one on a leg without
 * stops. In the full run, Koin supplies the type-ahead and search models, the first Trip of the
 * result supplies the trip id, and a JourneyViewModel holding both ends is handed to
 * searchTripDetailsNavGraph. The screen is then read through Compose semantics for the end names
 * and line descriptions, and through the activity's view tree for the map.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details

import com.sl.slbiljetter.await
import com.sl.slbiljetter.withComponentActivity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.maps.MapView
import com.sl.slbiljetter.Phone
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneral
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneralViewModel
import com.sl.slbiljetter.di.GpsPermissionsUtilFactory
import com.sl.slbiljetter.di.GpsProviderDefinition
import com.sl.slbiljetter.di.ThemeModeDefinition
import com.sl.slbiljetter.di.searchViewModelModule
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.SearchTripViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState as SearchUIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.SearchTripTypeAheadViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState as TypeAheadUIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.more.ui.paymentsettings.TrackingNoOp
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import com.sl.slbiljetter.sharedresources.getReadableDuration
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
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
 * The details screen of a trip from a fresh search: its header, legs and map, on the
 * details route of the journey graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripDetailsScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The rule creates the ComponentActivity that hosts setContent; it is passed to the rule chain
     * below rather than registered alone.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // The test activity of ui-test-manifest, which the app's manifest does not list.
    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    /**
     * Stops the Koin context that the first test starts, so each test begins without one.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first search of the view tree: a MapView is returned as is, a ViewGroup's children are
     * searched in order and the first match wins, and any other view gives null.
     */
    private fun View.findMap(): MapView? = this as? MapView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findMap() } }

    @Test
    fun aTripFromAFreshSearchShowsItsHeaderLegsAndMap() {
        StubServers.start()
        Phone.setUp(app)
        runBlocking { RemoteConfig.getInstance(app).init("sl-android-remote-config", com.sl.slbiljetter.R.raw.default_config, true) }
        val koin = startKoin {
            androidContext(app)
            // searchViewModelModule supplies the search view models that the other test files
            // declare as factories by hand.
            modules(repositoryModule, searchViewModelModule, module {
                single<CoroutineScope>(named("coroutine_app_scope")) { CoroutineScope(Dispatchers.IO) }
                single<DeviceIdProvider> { DeviceIdProviderImpl(androidContext()) }
                single<StringProvider> { StringProviderImpl(androidContext()) }
                single<GPSPermissionsUtil>(definition = GpsPermissionsUtilFactory)
                single<GPSProvider>(definition = GpsProviderDefinition)
                // A no-op Tracking and the nullable themeMode factory complete the graph used by
                // the details screen.
                single<Tracking> { TrackingNoOp() }
                factory<Int?>(named("themeMode"), definition = ThemeModeDefinition)
            })
        }.koin
        val typeAhead = koin.get<SearchTripTypeAheadViewModel>()
        val (from, to) = listOf("Odenplan", "Slussen").map { name ->
            typeAhead.departureTypeAhead(name)
            await {
                (typeAhead.uiState.value as? TypeAheadUIState.DepartureTypeAheadResult)?.locations
                    ?.filterIsInstance<SearchTripTypeAheadModels.TypeAHead>()?.map { it.location }?.firstOrNull { it.name == name }
            }
        }
        val search = koin.get<SearchTripViewModel>()
        val noon = LocalDate.now(ZoneId.of("Europe/Stockholm")).plusDays(1).atTime(12, 0).atZone(ZoneId.of("Europe/Stockholm")).toInstant()
        search.searchTrip(from, to, dateAndTimeParameters = DateAndTimeParameters(TimeParamType.EARLIEST_DEPARTURE, noon, app))
        val trip = await { (search.uiState.value as? SearchUIState.SearchResult)?.result?.flatMap { it.trips }?.filterIsInstance<SearchTripResultModel.Trip>()?.firstOrNull() }

        // The shared journey model gets both ends before the graph is built, and this same
        // instance is passed to searchTripDetailsNavGraph.
        val journey = JourneyViewModel(app, koin.get(), emptyList()).apply { updateDeparture(from); updateDestination(to) }
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            // An empty results route is the start, so the details route is pushed on top of it;
            // navigateUp does nothing here.
            NavHost(nav, startDestination = "results") {
                composable("results") {}
                searchTripDetailsNavGraph(journey, koin.get(), navigateUp = {})
            }
        }
        // Navigation has to run on the UI thread; only the trip id and the false flag are given,
        // and all other arguments are null.
        compose.runOnUiThread { nav.navigateToSearchTripDetails(trip.tripId, false, null, null, null) }

        // The header's ends, then each leg of the trip with its line.
        for (end in listOf("Odenplan", "Slussen")) {
            // Each end name is awaited for up to 10 s; the unmerged tree is searched because
            // merging can fold a Text into a larger node.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(end, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        }
        for (line in trip.legs.map { it.line.lineNumber }.filter { it.isNotEmpty() }) {
            compose.onAllNodesWithContentDescription("line $line.", substring = true).assertCountEquals(1)
        }
        // The map is looked up in the activity's view tree, because MapView is a classic View and
        // not a Compose node.
        assertNotNull(compose.activity.window.decorView.findMap())
    }

    /**
     * 25 × 60 + 10 = 1510 minutes, which must read as 25 whole hours plus 10 minutes.
     */
    @Test
    fun aTravelTimeOverADayKeepsItsWholeHours() {
        // The header's travel time: a trip of 25 h 10 min is not shown as 1 h 10 min.
        assertEquals("25 h 10 min", Duration.ofMinutes(25 * 60 + 10).getReadableDuration(app))
    }

    /** A bus leg that comes without its stop list has no stops between its ends. */
    @Test
    fun aLegWithoutStopsHasNoIntermediateStops() {
        // Only the type, BUS, is set; every other argument is null, false or an empty list.
        val leg = TripLeg(null, null, TripLegType.BUS, null, null, emptyList(), null, false, emptyList(), emptyList(), emptyList())
        // LegItemGeneral wraps the leg with 1 as its second argument, and hasStops is read
        // straight from the new view model.
        assertFalse(LegItemGeneralViewModel(app, LegItemGeneral(leg, 1)).hasStops)
    }
}
