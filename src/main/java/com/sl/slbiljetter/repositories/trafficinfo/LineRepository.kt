/*
 * Keeps a local database copy of transit lines fetched from the open transport client and answers
 * line searches from it. Construction launches a background refresh that stores all lines when the
 * table is empty or older than FETCH_INTERVAL_SECONDS. searchLine only reads the database, so a
 * search made before that refresh ends finds nothing.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.entities.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.http.SLOpenTransportClient
import com.sl.slbiljetter.http.objects.slopentransport.LineResponse
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LineRepository(
    val client: SLOpenTransportClient,
    val db: SLAppDatabase,
    val appScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    init {
        appScope.launch(dispatcher) {
            if (!dbPopulated() || timeToFetch()) {
                fetchAndStore()
            }

        }
    }

    suspend fun searchLine(query: String): List<com.sl.slbiljetter.domain.journey.shared.Line> =
        withContext(Dispatchers.IO) {
            if (query.isEmpty()) {
                return@withContext emptyList()
            } else {
                db.lineDao().getLines(query).map { it.toDomain() }
            }
        }

    /**
     * A missing last-update time counts as 0, so it always reads as stale. For example,
     * lastUpdated 1000 plus 28800 gives 29800, which is before a current time of 30000, so a fetch
     * is due.
     */
    private suspend fun timeToFetch(): Boolean =
        (db.lineDao().lastUpdated() ?: 0L) + FETCH_INTERVAL_SECONDS < Instant.now().epochSecond


    private suspend fun dbPopulated(): Boolean = db.lineDao().lineCount() > 0


    private suspend fun fetchAndStore() {
        // A failed request is logged and the refresh is dropped; nothing retries it until another
        // repository is constructed.
        val response = runCatching { client.lines() }.onFailure { Timber.i(it) }.getOrNull() ?: return
        storeLines(response)
    }

    private fun storeLines(linesResponse: LineResponse.Root) {
        // Flattens all six transport categories into one array so the DAO gets a single insert
        // call.
        buildList {
            linesResponse.metro.forEach { add(it.toDb()) }
            linesResponse.train.forEach { add(it.toDb()) }
            linesResponse.tram.forEach { add(it.toDb()) }
            linesResponse.bus.forEach { add(it.toDb()) }
            linesResponse.ship.forEach { add(it.toDb()) }
            linesResponse.ferry.forEach { add(it.toDb()) }
        }.filterNotNull().toTypedArray().let {
            db.lineDao().insert(*it)
        }
    }

    /**
     * Blank names are stored as null, and each row is stamped with the current epoch second at the
     * time it is converted.
     */
    private fun LineResponse.Line.toDb() =
        Line(
            id = this.id,
            name = this.name?.let { it.ifBlank { null } },
            designation = this.designation,
            transportMode = this.transport_mode,
            groupOfLines = this.group_of_lines,
            updated = Instant.now().epochSecond
        )


    /**
     * When a group of lines is present, it is used as the name in place of the line's own name.
     */
    internal fun Line.toDomain() = com.sl.slbiljetter.domain.journey.shared.Line(
        transportType = TransportType.fromTransportModeString(transportMode),
        lineNumber = designation,
        name = groupOfLines ?: name
    )

    companion object {
        const val FETCH_INTERVAL_SECONDS = 28800 // 8 hours
    }
}
