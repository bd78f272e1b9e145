/*
 * Stores searches and favourites through the real repositories on the app's on-disk database,
 * provided by a small Koin setup per test. The test makes a stop a favourite and searches trips
 * from it twice. It then checks that the favourite's database row is reused rather than copied,
 * and that the recent searches are deduplicated with the newest first. The favourite is removed
 * before the assertions, so even a failing test leaves the shared database as it found it.
 */
package com.sl.slbiljetter.repositories

import android.app.Application
import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.repositories.di.journeyDAOsModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application is used, so Koin here holds only what startDatabase registers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryRepositoryTest {

    /**
     * Stops the Koin started in the test body, so the next startKoin can succeed.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * siteId is the length of placeId, so "p1" through "p4" all get siteId 2; only placeId and
     * name tell these stops apart.
     */
    private fun station(name: String, placeId: String) =
        Location(placeId = placeId, siteId = placeId.length, name = name, address = null, latitude = "59.3", longitude = "18.0", type = SearchableLocation.Type.STATION)

    // The database and the DAOs as RepositoryModuleBlock and journeyDAOsModule provide them. The
    // database outlives the test, so its stops are named apart from the stub servers' stops.
    private fun startDatabase() = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(module { single { SLAppDatabase.getInstance(androidContext()) } }, journeyDAOsModule)
    }.koin

    /** Searching a stop again keeps its stored row, so its favourite and searches stay. */
    @Test
    fun searchedTripsComeBackNewestFirstAndARepeatMovesToTheTop() = runBlocking {
        // The DAOs resolved below come from journeyDAOsModule, on the single database instance.
        val koin = startDatabase()
        val repository = SearchHistoryRepository(koin.get(), koin.get())
        val favourites = FavouriteLocationRepository(koin.get(), koin.get())
        val stopA = station("Stop A", "p1")
        favourites.insertFavourite(stopA.toSearchableLocation())
        // single fails if Stop A is stored as a favourite more than once, for example after an
        // earlier run that did not clean up.
        val stored = favourites.getFavouritesLocations().single { it.location?.name == "Stop A" }.location?.dbId

        repository.insertSearchHistory(stopA, station("Stop B", "p2"))
        repository.insertSearchHistory(station("Stop C", "p3"), station("Stop D", "p4"))
        // Searching the trip A to B again must move it above C to D, not add a third entry.
        repository.insertSearchHistory(stopA, station("Stop B", "p2"))

        val recent = repository.getRecentSearches()
        // Read before the cleanup below: this must still be one row with the same dbId after the
        // searches.
        val kept = favourites.getFavouritesLocations().filter { it.location?.name == "Stop A" }.map { it.location?.dbId }
        // Removed before any assertion, so the database that outlives the test keeps no favourite
        // even when the test fails.
        favourites.removeFavourite(stopA.toSearchableLocation())
        // Two entries, newest first: the repeated search A to B, then C to D.
        assertEquals(listOf("Stop A" to "Stop B", "Stop C" to "Stop D"), recent.map { it.fromLocation?.name to it.toLocation?.name })
        assertEquals(listOf(stored), kept)
        // The search history points at the favourite's own row by its dbId.
        assertEquals(stored, recent.first().fromLocation?.dbId)
    }
}
