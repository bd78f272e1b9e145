/*
 * Tests SearchTripTypeAheadViewModel's search history list against the stub servers and the app's
 * LocationRepository. setUp starts the stub servers, sets a device id, loads remote config and
 * starts Koin, which tearDown stops. The test resolves two stops through the type-ahead, stores
 * both as recent searches and stars one. It then reads the history while the other stop is the
 * chosen departure. The expected list holds the favourite, the recent stop that is not the chosen
 * end, and an AddFavourite entry after the favourites.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.await
import android.app.Application
import android.provider.Settings
import com.sl.slbiljetter.di.SearchTripTypeAheadViewModelFactory
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.di.repositoryModule
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

/**
 * The trip type-ahead's list before anything is typed, with the favourites starred in it,
 * against the stub travel planner and the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTripTypeAheadTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp, so it is valid only between setUp and tearDown.
     */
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
                factory<SearchTripTypeAheadViewModel>(definition = SearchTripTypeAheadViewModelFactory)
            })
        }.koin
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Types the name as a departure and waits until the list holds a TypeAHead location with
     * exactly that name.
     */
    private fun pick(typeAhead: SearchTripTypeAheadViewModel, name: String): Location {
        typeAhead.departureTypeAhead(name)
        return await {
            (typeAhead.uiState.value as? UIState.DepartureTypeAheadResult)?.locations
                ?.filterIsInstance<SearchTripTypeAheadModels.TypeAHead>()?.map { it.location }?.firstOrNull { it.name == name }
        }
    }

    @Test
    fun aStarredStopIsListedAsAFavouriteAndTheChosenEndIsLeftOutOfTheRecentStops() = runBlocking {
        val typeAhead = koin.get<SearchTripTypeAheadViewModel>()
        val repository = koin.get<LocationRepository>()
        val odenplan = pick(typeAhead, "Odenplan")
        val slussen = pick(typeAhead, "Slussen")
        repository.storeRecentlyUsedSearchLocation(odenplan)
        repository.storeRecentlyUsedSearchLocation(slussen)
        typeAhead.favoriteClicked(true, odenplan)
        // The favourite may be stored after favoriteClicked returns, so the repository is polled
        // until its favourites list is not empty before the history is asked for.
        await { runBlocking { repository.getFavouritesLocations() }.takeIf { it.isNotEmpty() } }

        // Slussen becomes the departure, so it is the end the history must leave out.
        typeAhead.updateDeparture(slussen)
        typeAhead.getSearchHistory()
        val history = await { (typeAhead.uiState.value as? UIState.SearchHistory)?.history }

        assertEquals(listOf("Odenplan"), history.filterIsInstance<SearchTripTypeAheadModels.Favourite>().map { it.favouriteLocation.name })
        // Other tests of the run leave their own recent stops in the app's database.
        val recent = history.filterIsInstance<SearchTripTypeAheadModels.LocationItem>().map { it.location.name }
        // Both stops were stored as recent, so Slussen's absence shows the chosen end is filtered;
        // Odenplan stays listed even though it is also a favourite.
        assertTrue("Odenplan" in recent && "Slussen" !in recent)
        // The item right after the first Favourite must be AddFavourite; the assert above already
        // requires a Favourite, so indexOfFirst is not -1 here.
        assertEquals(SearchTripTypeAheadModels.AddFavourite, history[history.indexOfFirst { it is SearchTripTypeAheadModels.Favourite } + 1])
    }
}
