// Stand-in for the journey-planning servers the app talks to: the travel planner API (port 18081:
// named places, trip searches, trips, GIS routes) and the open transport API (port 18082: real-time
// departures, stop areas, lines, journeys, deviation messages, traffic situation). Everything is
// computed from the small Stockholm-like network below (sites, lines, a timetable and deviations).
package stubs

import java.security.MessageDigest
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Answers planner and real-time requests from the small fixed network declared below, not from
 * live data. A timetable is generated for each day from every line's first and last start and its
 * fixed headway. Delays come only from the deviations written in code, whose days are counted from
 * the stub clock. Trip searches run an earliest-arrival connection scan over those runs, moving
 * the start one minute past each found trip's departure, and keep at most five trips. Each built
 * trip and walking route is held in memory, so a later lookup by id finds only those this process
 * produced. Trip legs are never marked cancelled, redirected or unreachable, and departures always
 * carry the EXPECTED state.
 */
internal object Transit {
    val zone: ZoneId = ZoneId.of("Europe/Stockholm")
    private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    fun ts(t: LocalDateTime?) = t?.format(fmt)
    fun now(): LocalDateTime = LocalDateTime.now(StubServers.clock.withZone(zone)).withNano(0)

    class Site(val id: Int, val name: String, val lat: Double, val lon: Double)
    class Line(val id: Int, val mode: String, val group: String, val stops: List<Int>, val mins: List<Int>,
               val first: Int, val last: Int, val headway: Int, val night: Boolean = false) {
        /** Minutes after midnight at which runs start: the day service, and every 30 minutes before it for night lines. */
        val starts = (if (night) (0 until first step 30).toList() else emptyList()) + (first..last step headway)
        val designation = id.toString()
        val modeName = mapOf("METRO" to "Metro", "TRAIN" to "Commuter train", "TRAM" to "Tram", "BUS" to "Bus", "SHIP" to "Ferry")[mode]!!
    }
    class Poi(val id: Int, val name: String, val type: String?, val category: String?, val lat: Double, val lon: Double)
    class Deviation(val id: Int, val lines: List<Int>, val sites: List<Int>, val fromDay: Long, val fromMin: Int, val toDay: Long,
                    val importance: Int, val status: String, val delayMin: Int, val header: Pair<String, String>, val details: Pair<String, String>)

    val sites = listOf(
        Site(9001, "T-Centralen", 59.3313, 18.0597), Site(9193, "Gamla stan", 59.3231, 18.0676),
        Site(9192, "Slussen", 59.3195, 18.0721), Site(9191, "Medborgarplatsen", 59.3143, 18.0735),
        Site(9117, "Odenplan", 59.3429, 18.0497), Site(9115, "Fridhemsplan", 59.3322, 18.0296),
        Site(9000, "Stockholm City", 59.3307, 18.0588), Site(9530, "Stockholm Södra", 59.3139, 18.0638),
        Site(9509, "Solna station", 59.3652, 18.0102), Site(1079, "Sergels torg", 59.3323, 18.0637),
        Site(1047, "Nybroplan", 59.3333, 18.0771), Site(1400, "Skansen", 59.3262, 18.1035),
        Site(1442, "Allmänna gränd", 59.3245, 18.0985),
    ).associateBy { it.id }
    val lines = listOf(
        Line(17, "METRO", "Green line", listOf(9117, 9001, 9193, 9192, 9191), listOf(0, 3, 5, 7, 9), 300, 1430, 10, night = true),
        Line(10, "METRO", "Blue line", listOf(9115, 9001), listOf(0, 4), 300, 1430, 10, night = true),
        Line(41, "TRAIN", "Commuter rail", listOf(9509, 9117, 9000, 9530), listOf(0, 4, 7, 10), 300, 1425, 15),
        Line(7, "TRAM", "City tram", listOf(1079, 1047, 1400), listOf(0, 4, 12), 360, 1380, 10),
        Line(3, "BUS", "Inner city bus", listOf(9115, 1079, 1047), listOf(0, 8, 12), 330, 1410, 12, night = true),
        Line(82, "SHIP", "Djurgården ferry", listOf(9192, 1442), listOf(0, 10), 420, 1320, 20),
    ).associateBy { it.id }
    val pois = listOf(
        Poi(1, "Kungliga slottet", "CASTLE", "HISTORIC", 59.3268, 18.0717), Poi(2, "Vasamuseet", "MUSEUM", "TOURISM", 59.3280, 18.0914),
        Poi(3, "Gröna Lund", "THEME_PARK", "LEISURE", 59.3233, 18.0963),
    )
    val addresses = listOf(
        Poi(11, "Drottninggatan 71, Stockholm", null, null, 59.3358, 18.0620), Poi(12, "Götgatan 40, Stockholm", null, null, 59.3140, 18.0720),
        Poi(13, "Sankt Eriksgatan 50, Stockholm", null, null, 59.3360, 18.0330),
    )
    // Days are counted from today (Stockholm); the times follow the clock, so they are always current.
    val deviations = listOf(
        Deviation(101, listOf(17), listOf(9192), -1, 0, 8, 3, "MINOR", 0, "Lift out of service at Slussen" to "Hissen ur funktion vid Slussen",
            "The lift to the green line platform is out of service." to "Hissen till gröna linjens plattform är ur funktion."),
        Deviation(102, listOf(7), emptyList(), 0, 0, 1, 5, "MAJOR", 3, "Tram 7 delayed" to "Spårvagn 7 försenad",
            "Trams run about 3 minutes late because of a signal fault." to "Spårvagnarna går cirka 3 minuter sent på grund av signalfel."),
        Deviation(103, listOf(3), listOf(1047), 2, 0, 5, 2, "PLANNED", 0, "Line 3 rerouted" to "Linje 3 omleds",
            "Line 3 does not stop at Nybroplan because of road works." to "Linje 3 stannar inte vid Nybroplan på grund av vägarbete."),
    )
    fun devFrom(d: Deviation) = now().toLocalDate().plusDays(d.fromDay).atStartOfDay().plusMinutes(d.fromMin.toLong())
    fun devTo(d: Deviation) = now().toLocalDate().plusDays(d.toDay).atStartOfDay()
    fun activeDeviations(at: LocalDateTime = now()) = deviations.filter { !devFrom(it).isAfter(at) && devTo(it).isAfter(at) }

    fun modesOf(site: Int) = lines.values.filter { site in it.stops }.map { it.mode }.distinct()
    fun areaType(mode: String) = mapOf("METRO" to "METROSTN", "TRAIN" to "RAILWSTN", "TRAM" to "TRAMSTN", "BUS" to "BUSTERM", "SHIP" to "SHIPBER")[mode]!!
    private val modeIdx = listOf("METRO", "TRAIN", "TRAM", "BUS", "SHIP")
    fun areaId(site: Int, mode: String) = site * 10 + modeIdx.indexOf(mode) + 1
    fun stopPointId(site: Int, mode: String, dir: Int) = areaId(site, mode) * 10 + dir

    fun meters(aLat: Double, aLon: Double, bLat: Double, bLon: Double): Int {
        val dy = (aLat - bLat) * 111_320.0
        val dx = (aLon - bLon) * 111_320.0 * cos(Math.toRadians(aLat))
        return sqrt(dx * dx + dy * dy).toInt()
    }
    fun walkMin(m: Int) = maxOf(1, ceil(m * 1.3 / 80.0).toInt())
    /** Walking links between sites closer than 600 m: site -> (other site, minutes). */
    val footpaths: Map<Int, List<Pair<Int, Int>>> = sites.values.associate { a ->
        a.id to sites.values.filter { it.id != a.id }.map { it.id to meters(a.lat, a.lon, it.lat, it.lon) }
            .filter { it.second < 600 }.map { it.first to walkMin(it.second) }
    }

    // --- timetable ---
    class Run(val line: Line, val dir: Int, val k: Int, val date: LocalDate, val stops: List<Int>, val times: List<LocalDateTime>) {
        val journeyId: Long = date.format(DateTimeFormatter.BASIC_ISO_DATE).toLong() * 10_000_000 + line.id * 10_000L + dir * 1000L + k
        /** Delay of a run under way now on a line with an active delaying deviation. */
        fun delay(now: LocalDateTime): Long {
            if (Duration.between(times.first(), now).abs().toHours() >= 2) return 0
            return activeDeviations(now).filter { line.id in it.lines }.maxOfOrNull { it.delayMin }?.toLong() ?: 0
        }
        fun expected(i: Int, now: LocalDateTime) = times[i].plusMinutes(delay(now))
        val destination get() = sites[stops.last()]!!.name
    }
    private val runCache = ConcurrentHashMap<LocalDate, List<Run>>()
    fun runs(date: LocalDate): List<Run> = runCache.getOrPut(date) {
        lines.values.flatMap { l ->
            (1..2).flatMap { dir ->
                val st = if (dir == 1) l.stops else l.stops.reversed()
                val off = if (dir == 1) l.mins else l.mins.map { l.mins.last() - it }.reversed()
                l.starts.mapIndexed { k, m ->
                    val start = date.atStartOfDay().plusMinutes(m.toLong())
                    Run(l, dir, k, date, st, off.map { start.plusMinutes(it.toLong()) })
                }
            }
        }
    }
    fun runById(id: Long): Run? {
        val date = runCatching { LocalDate.parse((id / 10_000_000).toString(), DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull() ?: return null
        return runs(date).firstOrNull { it.journeyId == id }
    }

    // --- places ---
    fun placeId(kind: Char, id: Int) = Base64.getEncoder().encodeToString("$kind=$id@p=${id % 7}".toByteArray())
    /** Decodes a place id (with or without its "@p=" part) into its kind and number. */
    fun parsePlace(pid: String): Pair<Char, Int>? = runCatching {
        val head = String(Base64.getDecoder().decode(pid)).substringBefore('@')
        head[0] to head.substring(2).toInt()
    }.getOrNull()
    fun fold(s: String) = java.text.Normalizer.normalize(s.lowercase(), java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")

    fun namedPlaces(q: String, max: Int, poi: Boolean, address: Boolean, site: Boolean): List<Map<String, Any?>> {
        val needle = fold(q.trim())
        if (needle.isEmpty()) return emptyList()
        fun score(name: String): Int? = fold(name).let { n ->
            when { n.startsWith(needle) -> 0; n.split(' ', '-').any { it.startsWith(needle) } -> 1; n.contains(needle) -> 2; else -> null }
        }
        val found = mutableListOf<Triple<Int, String, Map<String, Any?>>>()
        if (site) sites.values.forEach { s -> score(s.name)?.let { found += Triple(it, s.name, mapOf("place_id" to placeId('S', s.id), "type" to "SITE",
            "address" to null, "poi" to null, "site" to mapOf("name" to s.name, "id" to s.id, "longitude" to s.lon, "latitude" to s.lat, "products" to modesOf(s.id)))) } }
        if (poi) pois.forEach { p -> score(p.name)?.let { found += Triple(it, p.name, mapOf("place_id" to placeId('P', p.id), "type" to "POI",
            "address" to null, "poi" to mapOf("name" to p.name, "type" to p.type, "category" to p.category, "longitude" to p.lon, "latitude" to p.lat), "site" to null)) } }
        if (address) addresses.forEach { a -> score(a.name)?.let { found += Triple(it, a.name, mapOf("place_id" to placeId('A', a.id), "type" to "ADDRESS",
            "address" to mapOf("name" to a.name, "longitude" to a.lon, "latitude" to a.lat), "poi" to null, "site" to null)) } }
        return found.sortedWith(compareBy({ it.first }, { it.second })).take(maxOf(max, 1)).map { it.third }
    }

    /** A planner end point: its place object, and the sites it reaches with the minutes walked. */
    class End(val place: Map<String, Any?>, val lat: Double, val lon: Double, val siteId: Int?, val access: List<Pair<Int, Int>>)
    fun sitePlace(id: Int, mode: String? = null, dir: Int = 1): Map<String, Any?> {
        val s = sites[id]!!
        val m = mode ?: modesOf(id).first()
        return mapOf("place_id" to placeId('S', id), "type" to "SITE", "address" to null, "poi" to null, "hailing_link" to null,
            "site" to mapOf("id" to id, "stop_point" to mapOf("id" to stopPointId(id, m, dir), "name" to s.name, "designation" to dir.toString()),
                "entrance_point" to null, "site_info" to mapOf("name" to s.name, "latitude" to s.lat, "longitude" to s.lon),
                "latitude" to s.lat, "longitude" to s.lon))
    }
    fun pointEnd(type: String, pid: String, name: String, lat: Double, lon: Double): End {
        val key = if (type == "POI") "poi" else "address"
        val place = mapOf("place_id" to pid, "type" to type, "address" to null, "poi" to null, "site" to null, "hailing_link" to null) +
            (key to mapOf("longitude" to lon, "latitude" to lat, "name" to name))
        val near = sites.values.map { it.id to meters(lat, lon, it.lat, it.lon) }.filter { it.second < 1500 }
            .sortedBy { it.second }.take(3).map { it.first to walkMin(it.second) }
        return End(place, lat, lon, null, near)
    }
    fun end(pid: String?, coords: Map<*, *>?): End? {
        if (pid != null) {
            val (kind, id) = parsePlace(pid) ?: return null
            return when (kind) {
                'C' -> String(Base64.getDecoder().decode(pid)).substringAfter('@').split(", ").let { (la, lo) ->
                    pointEnd("ADDRESS", pid, "$la, $lo", la.toDouble(), lo.toDouble()) }
                'S' -> sites[id]?.let { End(sitePlace(id), it.lat, it.lon, id, listOf(id to 0)) }
                'P' -> pois.firstOrNull { it.id == id }?.let { pointEnd("POI", pid, it.name, it.lat, it.lon) }
                'A' -> addresses.firstOrNull { it.id == id }?.let { pointEnd("ADDRESS", pid, it.name, it.lat, it.lon) }
                else -> null
            }
        }
        val lat = (coords?.get("latitude") as? Number)?.toDouble() ?: return null
        val lon = (coords["longitude"] as? Number)?.toDouble() ?: return null
        val name = "%.5f, %.5f".format(java.util.Locale.ROOT, lat, lon)
        return pointEnd("ADDRESS", Base64.getEncoder().encodeToString("C=0@$name".toByteArray()), name, lat, lon)
    }

    // --- trip planning: connection scan over the timetable ---
    class Conn(val run: Run, val i: Int) {
        val from get() = run.stops[i]; val to get() = run.stops[i + 1]
        val dep get() = run.times[i]; val arr get() = run.times[i + 1]
    }
    sealed class Leg { abstract val dep: LocalDateTime; abstract val arr: LocalDateTime }
    class Ride(val run: Run, val i: Int, val j: Int) : Leg() { override val dep get() = run.times[i]; override val arr get() = run.times[j] }
    class Walk(val from: Map<String, Any?>, val fromLL: Pair<Double, Double>, val to: Map<String, Any?>, val toLL: Pair<Double, Double>,
               override val dep: LocalDateTime, override val arr: LocalDateTime) : Leg()

    private const val CHANGE_MIN = 2L
    private fun conns(from: LocalDateTime, filter: (Run) -> Boolean): List<Conn> =
        (runs(from.toLocalDate().minusDays(1)) + runs(from.toLocalDate()) + runs(from.toLocalDate().plusDays(1))).asSequence()
            .filter(filter).flatMap { r -> r.stops.indices.toList().dropLast(1).map { Conn(r, it) } }
            .filter { !it.dep.isBefore(from) && it.dep.isBefore(from.plusHours(8)) }.sortedBy { it.dep }.toList()

    private fun siteLL(id: Int) = sites[id]!!.let { it.lat to it.lon }

    /** Earliest arrival from [a] to [b] leaving no earlier than [t]; null when nothing connects. */
    fun earliest(a: End, b: End, t: LocalDateTime, filter: (Run) -> Boolean, extraChange: Long = 0): List<Leg>? {
        val arr = HashMap<Int, LocalDateTime>(); val ready = HashMap<Int, LocalDateTime>(); val how = HashMap<Int, Any>()
        val enter = HashMap<Run, Conn>()
        a.access.forEach { (s, w) -> arr[s] = t.plusMinutes(w.toLong()); ready[s] = arr[s]!!; how[s] = w }
        for (c in conns(t, filter)) {
            if (c.run !in enter) { val r = ready[c.from]; if (r == null || r.isAfter(c.dep)) continue; enter[c.run] = c }
            val old = arr[c.to]
            if (old != null && !c.arr.isBefore(old)) continue
            arr[c.to] = c.arr; ready[c.to] = c.arr.plusMinutes(CHANGE_MIN + extraChange); how[c.to] = enter[c.run]!! to c
            footpaths[c.to]!!.forEach { (n, w) ->
                val at = c.arr.plusMinutes(w + extraChange)
                if (arr[n]?.isAfter(at) != false) { arr[n] = at; ready[n] = at; how[n] = c.to to w }
            }
        }
        // An end point off the network is walked to from a site reached by a ride, not after another walk.
        val (destSite, destWalk) = b.access.filter { (s, _) -> (how[s] as? Pair<*, *>)?.first is Conn || (how[s] is Pair<*, *> && s == b.siteId) }
            .minByOrNull { arr[it.first]!!.plusMinutes(it.second.toLong()) } ?: return null
        val legs = ArrayList<Leg>()
        var s = destSite
        repeat(20) {
            when (val h = how[s]) {
                is Pair<*, *> -> if (h.first is Conn) {
                    val e = h.first as Conn; val x = h.second as Conn
                    legs.add(0, Ride(e.run, e.i, x.i + 1)); s = e.from
                } else {
                    val from = h.first as Int; val w = (h.second as Int).toLong()
                    val at = arr[s]!!
                    legs.add(0, Walk(sitePlace(from), siteLL(from), sitePlace(s), siteLL(s), at.minusMinutes(w), at)); s = from
                }
                else -> {
                    if (a.siteId != s) {
                        val firstDep = legs.first().dep
                        legs.add(0, Walk(a.place, a.lat to a.lon, sitePlace(s), siteLL(s), firstDep.minusMinutes((h as Int).toLong()), firstDep))
                    }
                    if (b.siteId != destSite) {
                        val last = legs.last().arr
                        legs.add(Walk(sitePlace(destSite), siteLL(destSite), b.place, b.lat to b.lon, last, last.plusMinutes(destWalk.toLong())))
                    }
                    return if (legs.any { it is Ride }) legs else null
                }
            }
        }
        return null
    }

    private val trips = ConcurrentHashMap<String, Map<String, Any?>>()
    private val gisRoutes = ConcurrentHashMap<String, Map<String, Any?>>()

    fun searchTrips(req: Map<*, *>): Map<String, Any?> {
        val a = end(req["origin_place_id"] as String?, req["origin_coordinates"] as Map<*, *>?) ?: throw HttpError(400, "Unknown origin")
        val b = end(req["dest_place_id"] as String?, req["dest_coordinates"] as Map<*, *>?) ?: throw HttpError(400, "Unknown destination")
        val via = (req["via_sites"] as List<*>?)?.firstOrNull() as Map<*, *>?
        val viaEnd = via?.let { end(it["site_place_id"] as String?, null) ?: throw HttpError(400, "Unknown via site") }
        val viaWait = (via?.get("wait_time") as Number?)?.toLong() ?: 0
        val products = (req["include_products"] as List<*>?)?.map { if (it == "LOCALBUS") "BUS" else it.toString() }
        val excluded = (req["exclude_line_ids"] as List<*>?)?.map { it.toString().trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        val maxChanges = (req["max_changes_count"] as Number?)?.toInt()
        val extraChange = (req["additional_change_time"] as Number?)?.toLong() ?: 0
        val filter = { r: Run -> (products == null || r.line.mode in products) && r.line.designation !in excluded }
        val context = req["context"] as String?
        var arrivalSearch = req["is_datetime_search_arrivals"] == true
        var t = (req["datetime"] as String?)?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() } ?: now()
        if (!context.isNullOrEmpty()) {
            val c = runCatching { String(Base64.getDecoder().decode(context)) }.getOrDefault("")
            arrivalSearch = c.startsWith("before:")
            t = runCatching { LocalDateTime.parse(c.substringAfter(':')) }.getOrNull() ?: throw HttpError(400, "Bad context")
        }
        fun one(from: LocalDateTime): List<Leg>? {
            val first = earliest(a, viaEnd ?: b, from, filter, extraChange) ?: return null
            val legs = if (viaEnd == null) first else first + (earliest(viaEnd, b, first.last().arr.plusMinutes(viaWait), filter, extraChange) ?: return null)
            return legs
        }
        val found = ArrayList<List<Leg>>()
        var from = if (arrivalSearch) t.minusHours(2) else t
        for (n in 0 until 60) {
            val legs = one(from) ?: break
            from = legs.first().dep.plusMinutes(1)
            if (arrivalSearch && legs.last().arr.isAfter(t)) break
            if (maxChanges != null && legs.count { it is Ride } - 1 > maxChanges) continue
            // Of trips arriving at the same time, only the one leaving last is kept.
            if (found.lastOrNull()?.last()?.arr == legs.last().arr) found[found.size - 1] = legs
            else if (!arrivalSearch && found.size >= 5) break
            else found += legs
        }
        val chosen = if (arrivalSearch) found.takeLast(5) else found
        val out = chosen.mapIndexed { i, legs -> trip(legs, i) }
        val enc = { s: String -> Base64.getEncoder().encodeToString(s.toByteArray()) }
        return mapOf("trips" to out,
            "search_previous_trips_context" to chosen.firstOrNull()?.let { enc("before:" + ts(it.last().arr.minusMinutes(1))) },
            "search_next_trips_context" to chosen.lastOrNull()?.let { enc("after:" + ts(it.first().dep.plusMinutes(1))) })
    }

    fun trip(id: String) = trips[id] ?: throw HttpError(404, "No such trip")
    fun gisRoute(id: String) = gisRoutes[id] ?: throw HttpError(404, "No such route")

    private fun dur(a: LocalDateTime, b: LocalDateTime) = Duration.ofMinutes(Duration.between(a, b).toMinutes()).toString()
    private fun poly(points: List<Pair<Double, Double>>) = listOf(mapOf("coordinates" to points.map { mapOf("long" to it.second, "lat" to it.first) }))
    private fun timing(s: LocalDateTime, e: LocalDateTime?) = mapOf("prognosis_type" to if (e != null && e != s) "PROGNOSED" else null,
        "scheduled_datetime" to ts(s), "expected_datetime" to ts(e ?: s))

    private fun trip(legs: List<Leg>, index: Int): Map<String, Any?> {
        // The same legs give the same id in every answer, as a repeated trip on a later page.
        val key = legs.joinToString("|") { if (it is Ride) "${it.run.journeyId}:${it.i}-${it.j}" else "${(it as Walk).fromLL}${it.toLL}${it.dep}" }
        val id = "T" + MessageDigest.getInstance("SHA-1").digest(key.toByteArray()).take(8).joinToString("") { "%02x".format(it) }
        val now = now()
        val legMaps = legs.mapIndexed { li, leg ->
            val base = mutableMapOf<String, Any?>("index" to li, "duration" to dur(leg.dep, leg.arr), "is_cancelled" to false,
                "is_part_cancelled" to false, "is_reachable" to true, "is_redirected" to false, "is_hidden" to false, "booking" to null,
                "notes" to emptyList<Any>(), "gis_route" to null)
            when (leg) {
                is Ride -> {
                    val r = leg.run; val l = r.line
                    val msgs = activeDeviations(now).filter { l.id in it.lines }.map { d -> mapOf("id" to d.id.toString(), "act" to true,
                        "header" to d.header.first, "text" to d.details.first, "priority" to d.importance, "route_index_from" to null,
                        "route_index_to" to null, "period_start_datetime" to ts(devFrom(d)), "period_end_datetime" to ts(devTo(d))) }
                    base += mapOf("type" to "JNY", "distance" to (leg.i until leg.j).sumOf { meters(siteLL(r.stops[it]).first, siteLL(r.stops[it]).second,
                            siteLL(r.stops[it + 1]).first, siteLL(r.stops[it + 1]).second) },
                        "origin" to mapOf("timing" to timing(r.times[leg.i], r.expected(leg.i, now)), "place" to sitePlace(r.stops[leg.i], l.mode, r.dir)),
                        "destination" to mapOf("timing" to timing(r.times[leg.j], r.expected(leg.j, now)), "place" to sitePlace(r.stops[leg.j], l.mode, r.dir)),
                        "gis_route_id" to null, "journey_detail_id" to r.journeyId.toString(), "journey_status" to "PLANNED",
                        "journey_product" to listOf(mapOf("operator_code" to "SL", "journey_product_name" to "${l.modeName} ${l.designation}",
                            "journey_number" to r.journeyId.toString().takeLast(5), "product_category_code" to l.mode, "direction_text" to r.destination,
                            "line_designation" to l.designation)),
                        "messages" to msgs, "polyline" to poly((leg.i..leg.j).map { siteLL(r.stops[it]) }),
                        "stops" to (leg.i..leg.j).map { k -> mapOf("route_index" to k, "place" to sitePlace(r.stops[k], l.mode, r.dir),
                            "timing" to mapOf("arrival_expected_datetime" to if (k > 0) ts(r.expected(k, now)) else null,
                                "departure_expected_datetime" to if (k < r.stops.size - 1) ts(r.expected(k, now)) else null,
                                "passing_expected_datetime" to null, "passing_scheduled_datetime" to null,
                                "departure_scheduled_datetime" to if (k < r.stops.size - 1) ts(r.times[k]) else null,
                                "departure_prognosis_type" to null, "arrival_prognosis_type" to null,
                                "arrival_scheduled_datetime" to if (k > 0) ts(r.times[k]) else null)) })
                }
                is Walk -> {
                    val gid = "$id-$li"
                    val line = poly(listOf(leg.fromLL, leg.toLL))
                    base += mapOf("type" to "WALK", "distance" to meters(leg.fromLL.first, leg.fromLL.second, leg.toLL.first, leg.toLL.second),
                        "origin" to mapOf("timing" to timing(leg.dep, null), "place" to leg.from),
                        "destination" to mapOf("timing" to timing(leg.arr, null), "place" to leg.to),
                        "gis_route_id" to gid, "journey_detail_id" to null, "journey_status" to null, "journey_product" to null,
                        "messages" to emptyList<Any>(), "polyline" to line, "stops" to emptyList<Any>())
                    gisRoutes[gid] = mapOf("id" to gid, "trip_leg" to base + mapOf("gis_route" to mapOf("segments" to listOf(mapOf("name" to null,
                        "manoeuvre_code" to "WALK", "manoeuvre_text" to "Walk", "orientation" to null, "poly_start_index" to 0, "poly_end_index" to 1,
                        "distance" to base["distance"])), "polyline" to line)))
                }
            }
            base
        }
        val fare = fareOf(legs)
        val trip = mapOf("id" to id, "index" to index, "duration" to dur(legs.first().dep, legs.last().arr), "is_alternative" to false,
            "is_valid" to true, "is_return" to false, "notes" to emptyList<Any>(), "messages" to emptyList<Any>(), "trip_legs" to legMaps,
            "service_days" to null, "tariff_fares" to mapOf("name" to "SL", "fare_items" to listOf(mapOf("name" to "VUX",
                "description" to "Single ticket, valid 75 minutes", "price" to fare)), "description" to null), "occupancy_category" to null)
        trips[id] = trip
        return trip
    }
    /** One single ticket (75 minutes) per started 75 minutes of travel. */
    private fun fareOf(legs: List<Leg>) = Tickets.product("VUX")!!.price / 100.0 * (1 + Duration.between(legs.first().dep, legs.last().arr).toMinutes() / 75)

    // --- open transport ---
    private const val OT = "http://127.0.0.1:18082/sl-open-transport-information/v1"
    fun lineHref(l: Line) = "$OT/transport-authorities/1/lines/${l.id}"
    fun realtimeLine(l: Line) = mapOf("id" to l.id, "href" to lineHref(l), "designation" to l.designation, "transport_mode" to l.mode, "group_of_lines" to l.group)
    fun rtStopArea(site: Int, mode: String) = mapOf("id" to areaId(site, mode), "href" to "$OT/stop-areas/${areaId(site, mode)}",
        "name" to sites[site]!!.name, "short_name" to null, "type" to areaType(mode))

    fun realtime(siteId: Int, timeframe: Int): Map<String, Any?> {
        val site = sites[siteId] ?: throw HttpError(404, "No such site")
        val now = now()
        val until = now.plusMinutes(timeframe.toLong())
        val active = activeDeviations(now)
        val deps = (runs(now.toLocalDate().minusDays(1)) + runs(now.toLocalDate())).flatMap { r ->
            val i = r.stops.indexOf(siteId)
            if (i < 0 || i == r.stops.size - 1) return@flatMap emptyList()
            val exp = r.expected(i, now)
            if (exp.isBefore(now) || exp.isAfter(until)) return@flatMap emptyList()
            val l = r.line
            val mins = Duration.between(now, exp).toSeconds().let { (it + 59) / 60 }
            listOf(l.mode to mapOf("destination_name" to r.destination, "secondary_destination_name" to null, "secondary_destination_type" to null,
                "direction_code" to r.dir, "direction_name" to r.destination, "departure_state" to "EXPECTED",
                "display_time" to when { mins < 1 -> "Nu"; mins < 60 -> "$mins min"; else -> exp.toLocalTime().toString() },
                "scheduled_datetime" to ts(r.times[i]), "expected_datetime" to ts(exp),
                "journey" to mapOf("id" to r.journeyId, "href" to "${lineHref(l)}/journeys/${r.journeyId}", "state" to "EXPECTED",
                    "prediction_state" to "NORMAL", "passenger_level" to null),
                "stop_area" to rtStopArea(siteId, l.mode),
                "stop_point" to mapOf("id" to stopPointId(siteId, l.mode, r.dir), "href" to "$OT/stop-points/${stopPointId(siteId, l.mode, r.dir)}",
                    "name" to site.name, "designation" to r.dir.toString()),
                "line" to realtimeLine(l),
                "deviations" to active.filter { l.id in it.lines }.map { mapOf("importance_level" to it.importance,
                    "consequence" to "INFORMATION", "message" to it.details.first) }))
        }.sortedBy { it.second["expected_datetime"] as String }
        fun mode(m: String) = if (m in modesOf(siteId)) mapOf("departures" to deps.filter { it.first == m }.map { it.second }) else null
        return mapOf("train" to mode("TRAIN"), "tram" to mode("TRAM"), "bus" to mode("BUS"), "taxi" to null, "metro" to mode("METRO"),
            "ship" to mode("SHIP"), "ferry" to null,
            "stop_deviations" to active.filter { siteId in it.sites }.map { d -> mapOf("id" to d.id, "href" to "$OT/deviation-messages/${d.id}",
                "importance_level" to d.importance, "message" to d.details.first, "scope" to mapOf("description" to d.header.first,
                    "stop_areas" to modesOf(siteId).map { rtStopArea(siteId, it) }, "stop_points" to emptyList<Any>(),
                    "lines" to d.lines.map { realtimeLine(lines[it]!!) })) })
    }

    private val validPeriod = mapOf("valid_from" to "2020-01-01T00:00:00", "valid_to" to null)
    fun stopAreas(): Pair<String, ByteArray> {
        val areas = sites.values.flatMap { s -> modesOf(s.id).map { m ->
            val area = mapOf("id" to areaId(s.id, m), "href" to "$OT/stop-areas/${areaId(s.id, m)}", "name" to s.name, "short_name" to null)
            area + mapOf("global_id" to 9021001000000000L + areaId(s.id, m), "type" to areaType(m), "abbreviation" to null,
                "longitude" to s.lon, "latitude" to s.lat, "valid_period" to validPeriod,
                "sites" to listOf(mapOf("id" to s.id, "href" to "$OT/sites/${s.id}", "name" to s.name)),
                "stop_points" to (1..2).map { dir -> val sp = stopPointId(s.id, m, dir)
                    mapOf("id" to sp, "href" to "$OT/stop-points/$sp", "global_id" to 9022001000000000L + sp, "pattern_point_global_id" to 9025001000000000L + sp,
                        "name" to s.name, "short_name" to null, "designation" to dir.toString(), "local_number" to dir,
                        "type" to if (m == "BUS") "BUSSTOP" else if (m == "SHIP") "FERRYBER" else "PLATFORM", "has_entrance" to false,
                        "longitude" to s.lon + (dir - 1.5) * 0.0002, "latitude" to s.lat, "vehicle_door_orientation" to null,
                        "transport_authority" to mapOf("id" to 1, "href" to "$OT/transport-authorities/1", "name" to "SL"),
                        "valid_period" to validPeriod, "stop_area" to area) },
                "entrance_points" to emptyList<Any>())
        } }
        val body = StubServers.mapper.writeValueAsBytes(areas)
        val etag = "\"" + MessageDigest.getInstance("SHA-1").digest(body).joinToString("") { "%02x".format(it) }.take(16) + "\""
        return etag to body
    }

    fun linesByMode(): Map<String, Any?> {
        fun of(m: String) = lines.values.filter { it.mode == m }.map { mapOf("id" to it.id, "name" to it.group, "designation" to it.designation,
            "transport_mode" to it.mode, "group_of_lines" to it.group) }
        return mapOf("metro" to of("METRO"), "tram" to of("TRAM"), "train" to of("TRAIN"), "bus" to of("BUS"), "ferry" to of("FERRY"),
            "ship" to of("SHIP"), "taxi" to emptyList<Any>())
    }

    fun journey(lineId: Int, journeyId: Long): Map<String, Any?> {
        val r = runById(journeyId)?.takeIf { it.line.id == lineId } ?: throw HttpError(404, "No such journey")
        val l = r.line; val now = now()
        return mapOf("id" to r.journeyId, "href" to "${lineHref(l)}/journeys/${r.journeyId}", "global_id" to 9015001000000000L + r.journeyId % 1_000_000_000,
            "number" to (r.journeyId % 100_000).toInt(), "transport_authority" to mapOf("id" to 1, "href" to "$OT/transport-authorities/1", "name" to "SL"),
            "contractor" to null, "line" to mapOf("id" to l.id, "href" to lineHref(l), "designation" to l.designation, "transport_mode" to l.mode, "group_of_lines" to l.group),
            "direction_code" to r.dir, "direction_name" to r.destination, "number_of_stops" to r.stops.size, "origin_name" to sites[r.stops.first()]!!.name,
            "operating_day_date" to r.date.toString(), "scheduled_start_datetime" to ts(r.times.first()), "scheduled_end_datetime" to ts(r.times.last()),
            "journey_stops" to r.stops.indices.map { k ->
                val s = sites[r.stops[k]]!!; val exp = r.expected(k, now); val last = k == r.stops.size - 1
                val sp = stopPointId(s.id, l.mode, r.dir)
                mapOf("sequence_number" to k + 1, "scheduled_arrival_datetime" to if (k > 0) ts(r.times[k]) else null,
                    "scheduled_departure_datetime" to if (!last) ts(r.times[k]) else null, "expected_departure_datetime" to if (!last) ts(exp) else null,
                    "expected_arrival_datetime" to if (k > 0) ts(exp) else null,
                    "arrival_state" to when { exp.isBefore(now) -> "PASSED"; k == 0 -> "EXPECTED"; exp == now -> "ARRIVED"; else -> "EXPECTED" },
                    "departure_state" to when { exp.isBefore(now) -> "PASSED"; exp == now -> "ATSTOP"; else -> "EXPECTED" },
                    "boarding" to if (last) "NOT_ALLOWED" else "ALLOWED", "alighting" to if (k == 0) "NOT_ALLOWED" else "ALLOWED",
                    "distance_next_stop" to if (last) null else meters(s.lat, s.lon, siteLL(r.stops[k + 1]).first, siteLL(r.stops[k + 1]).second),
                    "stop_area" to mapOf("id" to areaId(s.id, l.mode), "href" to "$OT/stop-areas/${areaId(s.id, l.mode)}", "name" to s.name,
                        "short_name" to s.name, "type" to areaType(l.mode)),
                    "stop_point" to mapOf("id" to sp, "href" to "$OT/stop-points/$sp", "name" to s.name, "short_name" to null,
                        "designation" to r.dir.toString(), "latitude" to s.lat, "longitude" to s.lon),
                    "destination_name" to r.destination, "destination_display_code" to null, "line_designation" to l.designation)
            },
            "polyline" to mapOf("coordinates" to r.stops.map { mapOf("long" to sites[it]!!.lon, "lat" to sites[it]!!.lat) }))
    }

    fun deviationMessages(siteIds: List<Int>, lineIds: List<Int>, modes: List<String>, future: Boolean): List<Map<String, Any?>> {
        val now = now()
        return deviations.filter { d ->
            devTo(d).isAfter(now) && (future || !devFrom(d).isAfter(now)) &&
                (siteIds.isEmpty() || d.sites.any { it in siteIds }) && (lineIds.isEmpty() || d.lines.any { it in lineIds }) &&
                (modes.isEmpty() || d.lines.any { lines[it]!!.mode in modes.map(String::uppercase) })
        }.map { d ->
            mapOf("deviation_case" to d.id, "version" to 1, "priority" to mapOf("importance_level" to d.importance, "influence_level" to d.importance,
                "urgency_level" to if (d.status == "MAJOR") 3 else 1),
                "publish" to mapOf("from" to ts(devFrom(d)), "upto" to ts(devTo(d))),
                "message_variants" to listOf("en" to 0, "sv" to 1).map { (lang, i) -> mapOf("language" to lang,
                    "header" to d.header.toList()[i], "details" to d.details.toList()[i], "weblink" to null, "scope_alias" to null) },
                "scope" to mapOf("stop_areas" to d.sites.flatMap { s -> modesOf(s).map { m -> mapOf("id" to areaId(s, m), "type" to areaType(m),
                    "name" to sites[s]!!.name, "transport_authority" to 1, "href" to "$OT/stop-areas/${areaId(s, m)}", "stop_points" to null) } },
                    "lines" to d.lines.map { lines[it]!!.let { l -> mapOf("id" to l.id, "transport_mode" to l.mode, "group_of_lines" to l.group,
                        "designation" to l.designation, "transport_authority" to 1, "href" to lineHref(l)) } }),
                "created" to ts(devFrom(d).minusDays(1)), "modified" to null, "links" to emptyList<Any>())
        }
    }

    fun trafficSituation(): Map<String, Any?> {
        val now = now()
        val current = deviations.filter { devTo(it).isAfter(now) }
        fun group(key: String, name: String, modes: List<String>): Pair<String, Any?> {
            val evs = current.filter { d -> d.lines.any { lines[it]!!.mode in modes } }.mapIndexed { i, d ->
                val planned = devFrom(d).isAfter(now)
                mapOf("id" to d.id.toLong(), "message" to d.details.first, "line_numbers" to d.lines.joinToString(", "), "traffic_group_name" to
                    d.lines.map { lines[it]!!.group }.distinct().joinToString(", "), "is_expanded" to false, "is_planned" to planned,
                    "sort_index" to i, "event_info_url" to null, "status_code" to if (planned) "PLANNED" else d.status)
            }
            val overall = listOf("MAJOR", "MINOR", "PLANNED").firstOrNull { s -> evs.any { it["status_code"] == s } } ?: "GOOD"
            return key to mapOf("name" to name, "overall_status_code" to overall, "has_expanded_events" to false,
                "has_planned_events" to evs.any { it["is_planned"] == true }, "events" to evs)
        }
        return mapOf(group("metro", "Metro", listOf("METRO")), group("train", "Commuter train", listOf("TRAIN")), group("local", "Local trains", listOf()),
            group("tram", "Tram", listOf("TRAM")), group("bus", "Bus", listOf("BUS")), group("ferry", "Ferry", listOf("SHIP", "FERRY")))
    }
}
