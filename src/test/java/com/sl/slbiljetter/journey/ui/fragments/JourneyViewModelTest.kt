/*
 * Checks JourneyViewModel and DateAndTimePickerViewModel against the app's real database. A via
 * stop stored in the travel filter must appear as the view model's via location and go when
 * cleared. Realtime support must depend on the types passed at construction. Changing direction
 * must swap the ends, a chosen time must survive a refresh, and the picker must keep and open on
 * Stockholm times.
 */
package com.sl.slbiljetter.journey.ui.fragments

import android.app.Application
import android.os.Looper
import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.repositories.journey.location.asDatabaseInstance
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone
import java.time.Instant
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The app's database instance, shared by the test's repository and every view model built on
     * it.
     */
    private val database = SLAppDatabase.getInstance(app)
    private val travelFilterRepository = TravelFilterRepository(database.travelFilterDao(), database.searchableLocationDao())

    /**
     * Polls read for up to 15 seconds, running the main looper's pending work and sleeping 20 ms
     * between tries. It returns the last value read even if that never matched, so a timed-out
     * assertEquals shows the actual value.
     */
    private fun <T> awaitValue(expected: T, read: () -> T): T {
        val end = System.currentTimeMillis() + 15_000
        while (read() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun viaStopStoredInTheTravelFilterIsTheTripsViaLocationUntilCleared() = runBlocking {
        val viewModel = JourneyViewModel(app, travelFilterRepository, listOf(TransportType.METRO))
        // A picked stop is a stored location (the via screen reads it back by its place id).
        val picked = SearchableLocation(placeId = "p1", siteId = 9117, name = "Via stop", address = null,
            latitude = "59.343", longitude = "18.049", type = SearchableLocation.Type.STATION)
        // upsert returns the row id, which becomes the stored location's dbId.
        val odenplan = picked.copy(dbId = database.searchableLocationDao().upsert(picked.asDatabaseInstance()))

        travelFilterRepository.storeTravelFilter(TravelFilter(viaSearchableLocation = odenplan))
        assertEquals("Via stop", awaitValue("Via stop") { viewModel.viaLocation.value?.name })

        travelFilterRepository.clearVia()
        // Clearing the via in the repository must reach the view model too, leaving no via name.
        assertNull(awaitValue(null) { viewModel.viaLocation.value?.name })
    }

    @Test
    fun realtimeIsOnlyForEnabledTypesOfTheAuthorityExceptLine12() {
        // Only constructed; the listed METRO and TRAM are what the static checks below are judged
        // against.
        JourneyViewModel(app, travelFilterRepository, listOf(TransportType.METRO, TransportType.TRAM))
        assertTrue(JourneyViewModel.isRealtimeSupported(TransportType.METRO, "17"))
        assertFalse(JourneyViewModel.isRealtimeSupported(TransportType.TRAM, "12"))
        assertFalse(JourneyViewModel.isRealtimeSupported(TransportType.METRO, "17", transportAuthority = "2"))
        assertFalse(JourneyViewModel.isRealtimeSupported(TransportType.BUS, "1"))
    }

    @Test
    fun changingDirectionSwapsTheEndsAndAChosenTimeIsKeptOnRefresh() {
        val viewModel = JourneyViewModel(app, travelFilterRepository, emptyList())
        val from = Location.asEmptyLocation().copy(name = "Slussen")
        val to = Location.asEmptyLocation().copy(name = "Odenplan")
        viewModel.updateDeparture(from)
        viewModel.updateDestination(to)
        viewModel.changeDirection()
        assertEquals("Odenplan", viewModel.departure.value.name)
        assertEquals("Slussen", viewModel.destination.value.name)

        val chosen = DateAndTimeParameters(TimeParamType.LATEST_ARRIVAL, Instant.parse("2026-01-01T08:00:00Z"), app)
        viewModel.updateDateAndTimeParams(chosen)
        // refreshTime must leave an explicitly chosen time as it is; the whole parameters object
        // is compared.
        viewModel.refreshTime()
        assertEquals(chosen, viewModel.dateTimeParameters.value)
    }

    /** A time picked in the date and time picker is read back as the same Stockholm time. */
    @Test
    fun aPickedTimeStaysTheSameStockholmTime() {
        val deviceZone = TimeZone.getDefault()
        // A device outside Stockholm's zone shows whether the picker mixes the two.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val picker = DateAndTimePickerViewModel(app, JourneyViewModel(app, travelFilterRepository, emptyList()))
            // In January, 10:48 in Stockholm is 09:48 UTC. If the picker took 10:48 as UTC,
            // reading the instant in Stockholm's zone would give 11:48 instead.
            val chosen = LocalDateTime.of(2026, 1, 1, 10, 48)
            picker.setSelectedDateAndTime(chosen, TimeParamType.EARLIEST_DEPARTURE)
            assertEquals(chosen, picker.uiState.value.dateAndTimeParameters.instant.toLocalDateTimeForStockholmZone())
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }

    /** The picker opens on the time already chosen for the trip, not on the current time. */
    @Test
    fun thePickerOpensOnTheChosenTime() {
        val journey = JourneyViewModel(app, travelFilterRepository, emptyList())
        val chosen = DateAndTimeParameters(TimeParamType.LATEST_ARRIVAL, Instant.parse("2026-01-01T08:00:00Z"), app)
        journey.updateDateAndTimeParams(chosen)
        // Built after the time is set, so it must read the trip's chosen instant rather than the
        // current time.
        val picker = DateAndTimePickerViewModel(app, journey)
        assertEquals(chosen.instant, picker.uiState.value.dateAndTimeParameters.instant)
    }
}
