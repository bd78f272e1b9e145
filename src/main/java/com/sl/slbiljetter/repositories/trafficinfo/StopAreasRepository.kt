/*
 * Keeps a local database of stop areas in step with a remote transport API and serves them as map
 * markers. On construction, a background job on the IO dispatcher fetches when the table is empty
 * or the last fetch is older than the validity window, then records the fetch time. A fetch sends
 * the stored ETag, decodes the JSON body into areas, writes them in one transaction and saves the
 * new ETag. Failures retry up to a limit, while getStopAreas only reads the database.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.entities.EntrancePoint
import com.sl.slbiljetter.database.entities.Site
import com.sl.slbiljetter.database.entities.SiteToAreaRef
import com.sl.slbiljetter.database.entities.StopArea
import com.sl.slbiljetter.database.entities.StopAreaFull
import com.sl.slbiljetter.database.entities.StopPoint
import com.sl.slbiljetter.http.SLOpenTransportClient
import com.sl.slbiljetter.http.objects.billyapi.Area
import com.sl.slbiljetter.repositories.converters.MapMarkerConverter
import com.sl.slbiljetter.repositories.data.appdomain.map.MapMarker
import com.sl.slbiljetter.repositories.journey.JourneyPreferencesRepository
import com.sl.slbiljetter.repositories.util.toInstant
import com.sl.slbiljetter.sharedresources.durationBetween
import com.sl.slbiljetter.sharedresources.toInstantEpochMilli
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import retrofit2.HttpException
import timber.log.Timber

class StopAreasRepository(
    val slOpenTransportClient: SLOpenTransportClient,
    val db: SLAppDatabase,
    val appScope: CoroutineScope,
    private val journeyPreferencesRepository: JourneyPreferencesRepository
) {
    /**
     * Shared across recursive fetch attempts; reset to zero only after a body has been decoded and
     * stored.
     */
    private var retryCount = 0

    init {
        appScope.launch(Dispatchers.IO) {
            // An empty table forces a fetch whatever the stored time; otherwise fetching waits
            // until validityDuration has passed.
            if (dbIsPopulated()) {
                if (isTimeToFetch()) {
                    fetchRemoteData()
                    updateFetchTime()
                }
            } else {
                fetchRemoteData()
                updateFetchTime()
            }
        }
    }

    suspend fun getStopAreas(): List<MapMarker> {
        return with(MapMarkerConverter) { db.stopAreaDao().listStopAreas().toMapMarkers() }
    }

    private fun dbIsPopulated(): Boolean {
        return db.stopAreaDao().count() > 0
    }

    private suspend fun isTimeToFetch(): Boolean {
        val fetchTime = journeyPreferencesRepository.getStopAreasFetchTime().toInstantEpochMilli()
        val now = Instant.now()
        // Compares the span from the stored fetch time to now against validityDuration, which is
        // five hours.
        return fetchTime.durationBetween(now) > validityDuration
    }

    private suspend fun updateFetchTime() = journeyPreferencesRepository.storeStopAreasFetchTime(
        Instant.now().toEpochMilli()
    )

    private suspend fun fetchRemoteData() {
        try {
            // The stored ETag lets the server answer 304; a 304 response is not isSuccessful, so
            // it is thrown here and silently ends the fetch in the catch block.
            val response = slOpenTransportClient.getStopAreas(getETag()).execute()
            if(!response.isSuccessful){
                throw HttpException(response)
            }

            // A missing body returns without storing areas or a new ETag and without resetting
            // retryCount.
            val stream = response.body()?.byteStream() ?: return
            stream.use {
                val areas: List<Area> = json.decodeFromStream(it)
                storeAreas(areas)
                storeETag(response.headers()["ETag"])

                retryCount = 0
            }
        } catch (e: Exception) {
            // 304: the stored ETag still matches, nothing to update
            if (e is HttpException && e.code() == 304) return
            Timber.e(e, "Unable to fetch stop-areas")
            // The post-increment compares before counting. With a limit of 5, failures seen at
            // counts 0 to 4 retry at once with no delay, and the sixth failed attempt stops.
            if (retryCount++ >= FETCH_FROM_SERVER_RETRY_LIMIT) return
            fetchRemoteData()
        }
    }

    /**
     * Areas failing validateStopArea are dropped. Each kept area becomes a StopAreaFull whose
     * children carry the area's validity period and id.
     */
    fun storeAreas(areas: List<Area>) {
        val stopAreas = areas.filter {
            TravelPlannerValidator.validateStopArea(it)
        }.map { area ->
            val stopArea = StopArea(
                area.id,
                area.name,
                area.type,
                area.latitude!!,
                area.longitude!!,
                area.valid_period.valid_from.toInstant(),
                area.valid_period.valid_to?.toInstant()
            )
            val sites = area.sites.map {
                Site(
                    it.id,
                    it.name
                )
            }
            // Drops stop points whose designation starts with OLD in any case; a null designation
            // is kept and stored as an empty string.
            val stopPoints = area.stop_points?.filter {
                it.designation.isNullOrEmpty() || !it.designation.startsWith("OLD", true)
            }?.map {
                StopPoint(
                    it.id,
                    it.name!!,
                    it.designation ?: "",
                    it.type,
                    it.latitude!!,
                    it.longitude!!,
                    area.valid_period.valid_from.toInstant(),
                    area.valid_period.valid_to?.toInstant(),
                    area.id
                )
            } ?: emptyList()
            // Entrance validity times are converted with an explicit UTC offset, unlike the area
            // and stop point times.
            val entrancePoints = area.entrance_points?.filter {
                entrance -> TravelPlannerValidator.validateEntrance(entrance)
            }?.map {
                EntrancePoint(
                    it.id,
                    it.local_number,
                    it.name,
                    it.latitude!!,
                    it.longitude!!,
                    area.valid_period.valid_from.toInstant(ZoneOffset.UTC),
                    area.valid_period.valid_to?.toInstant(ZoneOffset.UTC),
                    area.id
                )
            } ?: emptyList()
            StopAreaFull(stopArea, sites, stopPoints, entrancePoints)
        }
        // Children are flattened so each kind goes to its own DAO in a single insert.
        val sites = stopAreas.flatMap {
            it.sites
        }
        val entrances = stopAreas.flatMap {
            it.entrancePoints
        }
        val stopPoints = stopAreas.flatMap {
            it.stopPoints
        }

        // All five inserts run in one transaction, so a failure leaves none of them applied.
        db.runInTransaction {
            db.stopAreaDao().insert(stopAreas.map { it.stopArea })
            // A site linked to several areas appears once per area, so duplicates by id are
            // removed here; the link table still gets every pair.
            db.siteDao().insert(sites.distinctBy { it.id })
            db.siteToAreaDao().insert(createSiteToAreaRef(stopAreas))
            db.entrancePointDao().insert(entrances)
            db.stopPointDao().insert(stopPoints)
        }
    }

    /**
     * Builds one link per area–site pair; for example, area A with sites 1 and 2 yields (A,1) and
     * (A,2).
     */
    private fun createSiteToAreaRef(stopAreas: List<StopAreaFull>): List<SiteToAreaRef>
            = stopAreas.flatMap { stopAreaFull ->
            stopAreaFull.sites.map { site ->
                SiteToAreaRef(
                    stopAreaFull.stopArea.id,
                    site.id
                )
            }
        }

    /**
     * A response without an ETag header leaves the previously stored value unchanged.
     */
    private suspend fun storeETag(eTag: String?)
            = eTag?.let { journeyPreferencesRepository.storeStopAreasETag(it) }

    private suspend fun getETag() = journeyPreferencesRepository.getStopAreasETag()

    /**
     * Default configuration, so JSON keys without a matching field in Area make decoding throw,
     * which counts as a failed attempt.
     */
    private val json = Json {

    }

    companion object {
        const val FETCH_FROM_SERVER_RETRY_LIMIT = 5
        val validityDuration: Duration = Duration.ofHours(5)
    }
}
