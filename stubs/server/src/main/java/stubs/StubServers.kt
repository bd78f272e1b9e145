// The stand-in servers the app reaches, each on its own port on 127.0.0.1 (see stubs/README.md):
// 18081 travel planner, 18082 open transport, 18083 app API, 18084 ticketing backend (/ticketing/),
// 18085 content API (public service announcements), 18086 remote config. StubServers.start() is
// idempotent, so every test may call it; main() runs them until the process is stopped. The test
// hooks (pay, signBankId, completeCardRegistration, swishOperational, clock, outbox, reset) are the
// only ways to pay, sign in or change the data set.
package stubs

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.util.concurrent.Executors

class HttpError(val status: Int, message: String) : RuntimeException(message)

object StubServers {
    const val HOST = "127.0.0.1"
    const val PLANNER = "http://$HOST:18081"
    const val OPEN_TRANSPORT = "http://$HOST:18082"
    const val APP = "http://$HOST:18083"
    const val TICKETING = "http://$HOST:18084/ticketing"
    const val CONTENT = "http://$HOST:18085"
    const val CONFIG = "http://$HOST:18086"
    /** Where the real-time gRPC server of stubs/grpc listens; only named here in the served config. */
    const val GRPC = "$HOST:18087"

    internal val mapper: ObjectMapper = jacksonObjectMapper()
    /** The servers' clock (the time of "now" for timetables, tickets and orders); tests may fix it. */
    @JvmStatic @Volatile var clock: Clock = Clock.systemUTC()
    private val servers = ArrayList<HttpServer>()

    /** The payment stand-in pays only here: marks the order (or the latest unpaid one) paid and issues its tickets. */
    @JvmStatic @JvmOverloads fun pay(orderId: Int? = null): Boolean = Tickets.pay(orderId)
    /** The BankID stand-in signs in only here: completes the given pending order, or all pending ones. Returns how many. */
    @JvmStatic @JvmOverloads fun signBankId(orderRef: String? = null, personalNumber: String = "199001011239"): Int =
        Tickets.signBankId(orderRef, personalNumber)
    /** Completes a pending payment-card registration (or all pending), as the card provider's page would. */
    @JvmStatic @JvmOverloads fun completeCardRegistration(paymentCardRef: String? = null, maskedCardNumber: String = "**** **** **** 4242"): Int =
        Tickets.completeCardRegistration(paymentCardRef, maskedCardNumber)
    @JvmStatic var swishOperational: Boolean
        get() = Tickets.swishOperational
        set(v) { Tickets.swishOperational = v }
    /** E-mails the servers "sent" (receipts), recorded here instead. */
    @JvmStatic val outbox: List<String> get() = Tickets.outbox.toList()
    /** Puts orders, tickets, tokens, codes and sign-ins back to the data set. */
    @JvmStatic fun reset() = Tickets.reset()

    @JvmStatic @Synchronized fun start() {
        // The app's remote-config client reads this setting: it points the app at these servers.
        System.setProperty("remote_config_url", "$CONFIG/")
        // Each Robolectric sandbox (one per graphics mode) loads its own copy of this object: the
        // copy that starts last takes the ports over from the one that holds them.
        val holder = System.getProperties()[PORTS_HOLDER]
        if (servers.isNotEmpty() && holder === releasePorts) return
        (holder as? Runnable)?.run()
        servers.clear()
        System.getProperties()[PORTS_HOLDER] = releasePorts
        serve(18081, "/sl-travel-planner/v1/", plannerRoutes)
        serve(18082, "/sl-open-transport-information/v1/", openTransportRoutes)
        serve(18083, "/", appRoutes, problemJson = true)
        serve(18084, "/ticketing/", ticketingRoutes)
        serve(18085, "/", contentRoutes)
        serve(18086, "/", configRoutes)
    }

    private const val PORTS_HOLDER = "stubs.ports.holder"
    private val releasePorts = Runnable { stop() }

    @JvmStatic @Synchronized fun stop() {
        servers.forEach { it.stop(0) }
        servers.clear()
    }

    @JvmStatic fun main(args: Array<String>) {
        start()
        println("Stub servers on $HOST: 18081 planner, 18082 open transport, 18083 app API, 18084 ticketing, 18085 content, 18086 config")
        Thread.currentThread().join()
    }

    // --- plumbing ---
    class Req(val ex: HttpExchange, val path: String, val query: Map<String, List<String>>, val body: ByteArray) {
        fun q(n: String) = query[n]?.firstOrNull()
        fun qs(n: String) = query[n] ?: emptyList()
        fun header(n: String): String? = ex.requestHeaders.getFirst(n)
        fun json(): Map<*, *> = if (body.isEmpty()) emptyMap<Any, Any>() else
            runCatching { mapper.readValue(body, Map::class.java) }.getOrElse { throw HttpError(400, "Malformed JSON") }
        fun text() = String(body)
    }
    class Res(val status: Int, val body: Any?, val type: String = "application/json", val headers: Map<String, String> = emptyMap())
    private class Route(val method: String, val path: Regex, val handle: (Req, List<String>) -> Res)
    private fun route(method: String, path: String, handle: (Req, List<String>) -> Any?) =
        Route(method, Regex(path)) { r, g -> handle(r, g).let { it as? Res ?: Res(200, it) } }
    /** A route whose handler already returns the full response (status, type). */
    private fun raw(method: String, path: String, handle: (Req, List<String>) -> Res) = Route(method, Regex(path), handle)
    private val noContent = Res(204, null)

    /** [problemJson]: errors go out as the app API writes them, {type, title, detail, status}. */
    private fun serve(port: Int, prefix: String, routes: List<Route>, problemJson: Boolean = false) {
        val server = HttpServer.create(InetSocketAddress(HOST, port), 0)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-$port").apply { isDaemon = true } }
        server.createContext("/") { ex ->
            val res = try {
                val full = ex.requestURI.rawPath
                if (!full.startsWith(prefix)) throw HttpError(404, "Not found")
                val path = URLDecoder.decode(full.removePrefix(prefix), Charsets.UTF_8)
                val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
                    URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
                }.groupBy({ it.first }, { it.second })
                val req = Req(ex, path, query, ex.requestBody.readBytes())
                val matches = routes.mapNotNull { r -> r.path.matchEntire(path)?.let { r to it.groupValues.drop(1) } }
                val (r, groups) = matches.firstOrNull { it.first.method == ex.requestMethod }
                    ?: throw HttpError(if (matches.isEmpty()) 404 else 405, if (matches.isEmpty()) "Not found" else "Method not allowed")
                r.handle(req, groups)
            } catch (e: HttpError) {
                if (problemJson) Res(e.status, mapOf("type" to "about:blank", "title" to "HTTP ${e.status}", "detail" to e.message, "status" to e.status), "application/problem+json")
                else Res(e.status, e.message, "text/plain")
            } catch (e: Exception) {
                Res(500, e.toString(), "text/plain")
            }
            val bytes = when (val b = res.body) { null -> ByteArray(0); is ByteArray -> b; is String -> b.toByteArray(); else -> mapper.writeValueAsBytes(b) }
            res.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            if (bytes.isNotEmpty()) ex.responseHeaders.add("Content-Type", "${res.type}; charset=utf-8")
            ex.sendResponseHeaders(res.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        servers += server
    }

    private fun bool(r: Req, n: String, default: Boolean) = r.q(n)?.toBoolean() ?: default

    // --- 18081 travel planner ---
    private val plannerRoutes = listOf(
        route("GET", "named-places") { r, _ ->
            Transit.namedPlaces(r.q("search_string") ?: "", r.q("max_results")?.toIntOrNull() ?: 10,
                bool(r, "include_poi", true), bool(r, "include_address", true), bool(r, "include_site", true))
        },
        route("POST", "trip-planner/trip-searches") { r, _ -> Transit.searchTrips(r.json()) },
        route("GET", "trip-planner/trips/([^/]+)") { _, g -> Transit.trip(g[0]) },
        route("GET", "trip-planner/gis-routes/([^/]+)") { _, g -> Transit.gisRoute(g[0]) },
    )

    // --- 18082 open transport ---
    private val openTransportRoutes = listOf(
        route("GET", "sites/(\\d+)/realtime") { r, g -> Transit.realtime(g[0].toInt(), r.q("timeframe")?.toIntOrNull() ?: 60) },
        raw("GET", "stop-areas") { r, _ ->
            val (etag, body) = Transit.stopAreas()
            if (r.header("If-None-Match") == etag) Res(304, null, headers = mapOf("ETag" to etag)) else Res(200, body, headers = mapOf("ETag" to etag))
        },
        route("GET", "transport-authorities/1/lines") { _, _ -> Transit.linesByMode() },
        route("GET", "transport-authorities/(\\d+)/lines/(\\d+)/journeys/(\\d+)") { _, g ->
            if (g[0] != "1") throw HttpError(404, "Unknown transport authority")
            Transit.journey(g[1].toInt(), g[2].toLong())
        },
        route("GET", "deviation-messages") { r, _ ->
            Transit.deviationMessages(r.qs("site").mapNotNull(String::toIntOrNull), r.qs("line").mapNotNull(String::toIntOrNull),
                r.qs("transport_mode"), bool(r, "future", false))
        },
        route("GET", "traffic-situation") { _, _ -> Transit.trafficSituation() },
    )

    // --- 18084 ticketing backend ---
    private val ticketingRoutes = listOf(
        route("POST", "generateUserToken") { r, _ -> Tickets.generateUserToken(r.text().trim()) },
        route("GET", "v1/tickets") { r, _ -> Tickets.tickets(r.q("appToken")) },
        route("GET", "servertime") { _, _ -> mapOf("currentTime" to Tickets.now().toEpochMilli().toString()) },
        route("GET", "v3/products/ticketofferings/grouped") { _, _ -> Tickets.offerings() },
        route("POST", "faq") { r, _ -> Tickets.faq(r.json()["language"] as String?) },
        route("GET", "v1/slcard/pan/([^/]+)") { _, g -> mapOf("bearerId" to Tickets.card(g[0]).bearerId) },
        route("GET", "v1/slcard/([0-9a-f]{64})") { _, g -> Tickets.cardInfo(g[0]) },
        route("GET", "v1/slcard/([0-9a-f]{64})/tickets") { _, g -> Tickets.cardTickets(g[0]) },
        route("POST", "v1/bankid/auth") { r, _ -> Tickets.bankIdAuth(r.json().takeIf { it.isNotEmpty() }) },
        route("POST", "v2/bankid/collect") { r, _ -> Tickets.bankIdCollect(r.json()) },
        raw("POST", "v1/loss-guarantee/users/([^/]+)/bearers") { r, g -> Res(Tickets.registerBearer(r.header("Authorization"), g[0], r.json()), null) },
        route("POST", "receipt") { r, _ ->
            val b = r.json()
            val t = (b["ticketId"] as String?)?.let { Tickets.bundles[it] } ?: throw HttpError(404, "No such ticket")
            Tickets.email(b["email"] as String?, "receipt for ticket ${t.id}")
            mapOf("receiptStatus" to "SENT")
        },
        raw("POST", "v1/orders/(\\d+)/email-receipts") { r, g ->
            val b = r.json()
            val u = Tickets.userByToken(b["userToken"] as String?) ?: throw HttpError(401, "Unknown user token")
            val o = Tickets.order(u, g[0])
            if (o.state != "FULFILLED") throw HttpError(409, "The order is not paid")
            Tickets.email(b["email"] as String?, "receipt for order ${o.id}")
            noContent
        },
        route("PUT", "v1/appinfo/([^/]+)") { _, g -> mapOf("lossGuaranteeActive" to Tickets.lossGuarantee.containsKey(g[0])) },
    )

    // --- 18083 app API ---
    private fun user(r: Req) = Tickets.appUser(r.header("Authorization"))
    private fun page(title: String, text: String) = Res(200, "<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>", "text/html")
    private val appRoutes = listOf(
        route("POST", "v1/auth/jwt") { r, _ -> Tickets.appJwt(r.json()) },
        raw("POST", "v1/ticket/([^/]+)/activate") { r, g -> Tickets.activate(user(r), g[0]); noContent },
        route("POST", "v1/order/?") { r, _ -> Tickets.createOrder(user(r), r.header("Idempotency-Key"), r.json()) },
        route("GET", "v1/order/(\\d+)") { r, g -> Tickets.orderJson(Tickets.order(user(r), g[0])) },
        route("POST", "v1/order/(\\d+)/payment/card") { r, g ->
            val o = Tickets.order(user(r), g[0])
            if (o.state != "CREATED") throw HttpError(409, "The order is not open for payment")
            mapOf("redirectUrl" to "$APP/payment/card/${o.id}")
        },
        route("POST", "v1/order/(\\d+)/payment/swish") { r, g ->
            val o = Tickets.order(user(r), g[0])
            if (o.state != "CREATED") throw HttpError(409, "The order is not open for payment")
            if (!Tickets.swishOperational) throw HttpError(503, "Swish is not available")
            mapOf("swishPaymentRequestToken" to Tickets.b64(Tickets.hmac("swish:${o.id}")).take(32))
        },
        route("GET", "v1/payment-providers/swish/status") { r, _ ->
            user(r); mapOf("status" to if (Tickets.swishOperational) "OPERATIONAL" else "NON_OPERATIONAL")
        },
        route("GET", "v1/app/([^/]+)/purchase-history") { r, _ -> Tickets.history(user(r)) },
        route("GET", "v1/app/([^/]+)/order-receipts") { r, _ -> Tickets.orderReceipts(user(r)) },
        raw("GET", "v1/order/(\\d+)/receipt") { r, g -> Res(200, Tickets.receiptHtml(Tickets.order(user(r), g[0])), "text/html") },
        raw("POST", "v1/order/(\\d+)/receipt/email-pdf") { r, g ->
            val o = Tickets.order(user(r), g[0])
            Tickets.receiptHtml(o)
            Tickets.email(r.json()["email"] as String?, "PDF receipt for order ${o.id}")
            noContent
        },
        route("POST", "v2/ticket-code/content") { r, _ -> Tickets.voucherContent(user(r), r.json()) },
        raw("POST", "v1/ticket-code/redeem") { r, _ -> Tickets.redeem(user(r), r.json()); noContent },
        route("POST", "v1/payment-card") { r, _ -> Tickets.registerPaymentCard(user(r)) },
        route("GET", "v1/payment-card/([^/]+)") { r, g -> Tickets.paymentCard(user(r), g[0]) },
        raw("DELETE", "v1/payment-card/([^/]+)") { r, g ->
            val u = user(r)
            if (Tickets.paymentCards[g[0]]?.first != u.bearerId) throw HttpError(404, "No such payment card")
            Tickets.paymentCards.remove(g[0]); noContent
        },
        // The pages a payment redirect leads to: the payment service is not reachable, so nothing is paid.
        raw("GET", "payment/card/(\\d+)") { _, g -> page("Payment unavailable", "The card payment service cannot be reached. Order ${g[0]} has not been paid.") },
        raw("GET", "payment/card-registration/([^/]+)") { _, _ -> page("Card registration unavailable", "The card service cannot be reached. No card was saved.") },
    )

    // --- 18085 content API: public service announcements ---
    private val contentRoutes = listOf(
        route("POST", "content/v1/spaces/([^/]+)/environments/([^/]+)") { r, _ ->
            val query = r.json()["query"] as String? ?: throw HttpError(400, "Missing query")
            if (!query.contains("systemMessageCollection")) throw HttpError(400, "Unknown query")
            val today = Transit.now().toLocalDate()
            val psa = listOf(Triple(-1L, 7L, "psa-maintenance") to Triple("Planned maintenance of the ticket system",
                "Buying tickets in the app may be unavailable tonight between 01:00 and 03:00.", "$CONTENT/psa/maintenance"),
                Triple(10L, 12L, "psa-timetable") to Triple("New timetables", "New timetables apply from next week.", null))
            mapOf("data" to mapOf("systemMessageCollection" to mapOf("items" to psa.filter { (w, _) ->
                !today.plusDays(w.first).isAfter(today) && today.plusDays(w.second).isAfter(today)
            }.map { (w, m) ->
                mapOf("dismissable" to true, "sys" to mapOf("publishedAt" to today.plusDays(w.first).atStartOfDay(Transit.zone).toInstant().toString(),
                    "publishedVersion" to 1, "id" to w.third), "showModifiedTimestamp" to false, "internalName" to w.third,
                    "heading" to m.first, "text" to m.second, "type" to "info", "link" to m.third?.let { mapOf("linkText" to "Read more", "url" to it) })
            })))
        },
        raw("GET", "psa/([a-z-]+)") { _, _ -> page("Planned maintenance", "Buying tickets in the app may be unavailable tonight between 01:00 and 03:00.") },
    )

    // --- 18086 remote config ---
    private val config: Map<String, Any> = linkedMapOf(
        "is_my_location_enabled" to true, "is_travel_card_enabled_android" to true, "enable_perceived_crowding_more_link_android" to false,
        "welcome_message_title_sv" to "Hej", "welcome_message_title_en" to "Hello",
        "welcome_message_description_sv" to "Vart vill du resa i dag?", "welcome_message_description_en" to "Where are you going today?",
        "matomo_dev_enabled" to false, "matomo_prod_enabled" to true,
        "in_app_updates_medium_priority_version" to 0, "in_app_updates_high_priority_version" to 0,
        "realtime_positions_is_enabled_android" to true,
        "realtime_positions_progress_is_enabled_android" to true, "new_order_flow_enabled_percentage" to 100.0,
        "notifiable_products" to "VUX24H:PT1H&PT0S,RAB24H:PT1H&PT0S,VUX72H:PT2H&PT0S,RAB72H:PT2H&PT0S,VUX30D:P1D&PT0S,RAB30D:P1D&PT0S",
        "open_transport_warning_message_sv" to "", "open_transport_warning_message_en" to "",
        "orange_congestion" to false, "corona_info_mer" to false, "show_build_banner" to false, "trip_search_cache_enabled" to true,
        "realtime_enabled_transport_mode_bus" to true, "realtime_enabled_transport_mode_ferry" to true, "realtime_enabled_transport_mode_metro" to true,
        "realtime_enabled_transport_mode_train" to true, "realtime_enabled_transport_mode_tram" to true, "is_realtime_enabled_in_search_details" to true,
        "is_light_mode_enabled" to true, "psa_auth" to "",
        "sl_travel_planner_client_host" to "$PLANNER/", "sl_travel_planner_client_id" to "stub", "sl_travel_planner_client_secret" to "stub",
        "sl_congestion_info_client_host" to "$OPEN_TRANSPORT/", "sl_congestion_info_client_id" to "stub", "sl_congestion_info_client_secret" to "stub",
        "sl_open_transport_client_host" to "$OPEN_TRANSPORT/", "sl_open_transport_client_id" to "stub", "sl_open_transport_client_secret" to "stub",
        "sl_app_api_client_host" to "$APP/", "sl_ticketing_client_host" to "$TICKETING/", "sl_content_client_host" to "$CONTENT/",
        "sl_open_transport_enabled_android" to true, "sl_open_transport_include_exclude_enabled_android" to true, "is_new_payment_flow_enabled" to true,
        "contentful_access_token" to "stub", "grpc_host" to GRPC, "grpc_token" to "stub", "aztec_error_correction" to 33,
        "is_90_and_365_days_app_tickets_enabled" to false, "is_90_and_365_days_travel_card_tickets_enabled" to false,
        "configuration_override_active" to false,
    )
    private val configRoutes = listOf(
        route("GET", "config/([^/]+)") { _, g -> if (g[0] == "sl-android-remote-config") config else throw HttpError(404, "No such config") },
    )
}
