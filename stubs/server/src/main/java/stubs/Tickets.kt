// Stand-in for the ticketing backend (port 18084, path prefix /ticketing/) and the app API (port
// 18083): user tokens and JWTs, products and prices, orders, tickets and their activation, travel
// cards, ticket codes, receipts and purchase history, FAQ, app info, saved payment cards, Swish
// status, BankID sign-in and the loss guarantee. Payment, card registration and BankID are plain
// stand-ins: an order stays unpaid (state CREATED), a card registration never completes and a BankID
// order stays pending, unless a test's own call to StubServers.pay / completeCardRegistration /
// signBankId says otherwise. Receipts "sent by e-mail" are only recorded in StubServers.outbox.
package stubs

import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.time.Period
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object Tickets {
    class Product(val code: String, val price: Int, val traveller: String, val dormant: Boolean, val bearers: List<String>, val name: String)
    class Group(val period: String, val periodType: String, val category: String, val text: String, val maxAllowed: Int, val products: List<Product>)

    private val both = listOf("SLAPP", "SLCARD")
    val groups = listOf(
        Group("PT75M", "DURATION", "SINGLE_TICKETS", "Single tickets", 10, listOf(
            Product("VUX", 4200, "ADULT", false, listOf("SLAPP"), "Single ticket 75 min"), Product("RAB", 2800, "REDUCED", false, listOf("SLAPP"), "Single ticket 75 min"))),
        Group("PT24H", "DURATION", "MULTI_DAY_TICKETS", "24-hour tickets", 5, listOf(
            Product("VUX24H", 17500, "ADULT", true, both, "24-hour ticket"), Product("RAB24H", 11500, "REDUCED", true, both, "24-hour ticket"))),
        Group("PT72H", "DURATION", "MULTI_DAY_TICKETS", "72-hour tickets", 5, listOf(
            Product("VUX72H", 35000, "ADULT", true, both, "72-hour ticket"), Product("RAB72H", 23500, "REDUCED", true, both, "72-hour ticket"))),
        Group("P30D", "PERIOD", "THIRTY_DAY_TICKETS", "30-day tickets", 1, listOf(
            Product("VUX30D", 101000, "ADULT", true, both, "30-day ticket"), Product("RAB30D", 65000, "REDUCED", true, both, "30-day ticket"))),
    )
    fun product(code: String) = groups.flatMap { it.products }.firstOrNull { it.code == code }
    fun group(code: String) = groups.first { g -> g.products.any { it.code == code } }

    class User(val deviceId: String, val bearerId: String, val token: String)
    class Bundle(val id: String, val bearerId: String, val items: List<Pair<String, Int>>, val price: Int, val issued: Instant,
                 var from: Instant?, var to: Instant?) {
        val lastActivation: Instant? get() = if (from == null) issued.plus(Duration.ofDays(90)) else null
        fun state(now: Instant) = when {
            from == null -> if (now.isAfter(lastActivation)) "EXPIRED" else "DORMANT"
            to!!.isBefore(now) -> "EXPIRED"
            else -> "ACTIVE"
        }
        fun activate(at: Instant) {
            val g = group(items.first().first)
            from = at
            to = if (g.periodType == "PERIOD") at.atZone(Transit.zone).plus(Period.parse(g.period)).toInstant() else at.plus(Duration.parse(g.period))
        }
    }
    class Order(val id: Int, val user: User, val bearerId: String, val bearerType: String, val parts: List<List<Pair<String, Int>>>, val amount: Int) {
        @Volatile var state = "CREATED"
        var paidAt: Instant? = null
        val bundles = ArrayList<String>()
    }
    class Card(val pan: String, val state: String, val expiry: Instant) {
        val bearerId = sha256(pan)
    }
    class Voucher(val code: String, val items: List<Pair<String, Int>>, val types: List<String>, var redeemed: Boolean = false)
    class BankIdOrder(val ref: String, val token: String, val personalNumber: String?, @Volatile var userId: String? = null)

    // --- state (reset() puts it back to the data set) ---
    val users = ConcurrentHashMap<String, User>()          // by device id
    val bundles = ConcurrentHashMap<String, Bundle>()
    val orders = ConcurrentHashMap<Int, Order>()
    val idempotency = ConcurrentHashMap<String, Int>()
    val appJwts = ConcurrentHashMap<String, Pair<User, Instant>>()
    val bankIdOrders = ConcurrentHashMap<String, BankIdOrder>()
    val bankIdJwts = ConcurrentHashMap<String, String>()   // jwt -> user id
    val lossGuarantee = ConcurrentHashMap<String, String>() // bearer id -> user id
    val paymentCards = ConcurrentHashMap<String, Pair<String, String?>>() // ref -> (bearer id, masked number once registered)
    val vouchers = ConcurrentHashMap<String, Voucher>()
    val outbox: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    val cards = listOf(Card("12345678901", "ACTIVE", Instant.parse("2030-12-31T23:00:00Z")),
        Card("10987654321", "BLOCKED", Instant.parse("2029-06-30T22:00:00Z")),
        Card("55566677788", "ACTIVE", Instant.parse("2031-03-31T22:00:00Z")))
    private val seq = AtomicInteger(1000)
    @Volatile var swishOperational = true

    fun reset() {
        listOf(users, bundles, orders, idempotency, appJwts, bankIdOrders, bankIdJwts, lossGuarantee, paymentCards, vouchers).forEach { it.clear() }
        outbox.clear(); swishOperational = true
        val now = now()
        newBundle(cards[0].bearerId, listOf("VUX30D" to 1), now.minus(Duration.ofDays(5))).activate(now.minus(Duration.ofDays(5)))
        newBundle(cards[2].bearerId, listOf("RAB24H" to 1), now.minus(Duration.ofDays(3))).activate(now.minus(Duration.ofDays(3)))
        newBundle(cards[2].bearerId, listOf("VUX72H" to 1), now.minus(Duration.ofDays(1)))
        listOf(Voucher("GIFT24H", listOf("VUX24H" to 1), both), Voucher("GIFT72H2", listOf("VUX72H" to 2), listOf("SLAPP")),
            Voucher("FREERIDE", listOf("VUX" to 1), listOf("SLAPP"))).forEach { vouchers[it.code] = it }
    }
    init { reset() }

    private val key = "stub-ticketing-key".toByteArray()
    fun hmac(s: String): ByteArray = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(s.toByteArray())
    fun b64(b: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    fun now(): Instant = Instant.now(StubServers.clock).truncatedTo(java.time.temporal.ChronoUnit.SECONDS)

    fun newBundle(bearerId: String, items: List<Pair<String, Int>>, issued: Instant): Bundle {
        val b = Bundle("TB${seq.incrementAndGet()}", bearerId, items, items.sumOf { product(it.first)!!.price * it.second }, issued, null, null)
        if (!product(items.first().first)!!.dormant) b.activate(issued)
        bundles[b.id] = b
        return b
    }

    fun userByToken(token: String?) = users.values.firstOrNull { it.token == token }
    fun generateUserToken(deviceId: String): Map<String, Any?> {
        if (deviceId.isBlank()) throw HttpError(400, "Missing device id")
        val u = users.getOrPut(deviceId) {
            val bearer = sha256("device:$deviceId").take(8).uppercase()
            User(deviceId, bearer, "$bearer-${UUID.randomUUID()}")
        }
        return mapOf("userFriendlyUserId" to u.token.substring(0, u.token.indexOf('-') + 4), "userToken" to u.token)
    }

    private fun travellers(items: List<Pair<String, Int>>): String {
        val adults = items.filter { product(it.first)!!.traveller == "ADULT" }.sumOf { it.second }
        val reduced = items.sumOf { it.second } - adults
        return listOfNotNull(if (adults > 0) "$adults adult${if (adults > 1) "s" else ""}" else null,
            if (reduced > 0) "$reduced reduced" else null).joinToString(", ")
    }
    fun displayName(items: List<Pair<String, Int>>) = product(items.first().first)!!.name

    fun bundleJson(b: Bundle): Map<String, Any?> {
        val now = now()
        val mtbPayload = "${b.id}|${b.bearerId}|${b.items.joinToString(",") { "${it.first}x${it.second}" }}|${b.from}|${b.to}"
        return mapOf("id" to b.id, "bearerId" to b.bearerId, "issueState" to b.state(now), "issueTime" to b.issued.toString(),
            "mtb" to b64(mtbPayload.toByteArray() + hmac(mtbPayload).copyOf(16)), "priceInMinorUnit" to b.price,
            "productBundles" to b.items.map { mapOf("productCode" to it.first, "quantity" to it.second) },
            "validity" to b.from?.let { mapOf("from" to it.toString(), "to" to b.to.toString()) },
            "lastActivationDate" to b.lastActivation?.toString(),
            "tickle" to if (b.from != null) "@${b.from}/${b.to}&11:zone:[s]" else "")
    }
    fun tickets(appToken: String?): Map<String, Any?> {
        val u = userByToken(appToken) ?: throw HttpError(401, "Unknown app token")
        return mapOf("deviceKey" to b64(hmac("device:" + u.bearerId)), "keyId" to "stub-key-1",
            "ticketBundles" to bundles.values.filter { it.bearerId == u.bearerId }.sortedBy { it.issued }.map(::bundleJson))
    }

    fun offerings() = mapOf("groups" to groups.map { g ->
        mapOf("maxAllowed" to g.maxAllowed, "productCategories" to listOf(mapOf("description" to g.text, "productCategory" to g.category)),
            "validity" to mapOf("period" to g.period, "periodType" to g.periodType), "zones" to "S",
            "products" to g.products.map { p -> mapOf("productCode" to p.code, "priceInMinorUnit" to p.price, "travellerCategory" to p.traveller,
                "canBeDormant" to p.dormant, "eligibleBearerTypes" to p.bearers, "maxAllowed" to g.maxAllowed) })
    })

    fun card(pan: String) = cards.firstOrNull { it.pan == pan.filter(Char::isDigit) } ?: throw HttpError(404, "No such card")
    fun cardById(id: String) = cards.firstOrNull { it.bearerId == id || it.pan == id } ?: throw HttpError(404, "No such card")
    fun cardInfo(id: String) = cardById(id).let { c -> mapOf("bearerId" to c.bearerId, "expiryDate" to c.expiry.toString(),
        "lossGuaranteeActive" to lossGuarantee.containsKey(c.bearerId), "pan" to c.pan, "state" to c.state) }
    fun cardTickets(id: String): Map<String, Any?> {
        val c = cardById(id); val now = now()
        val mine = bundles.values.filter { it.bearerId == c.bearerId }.sortedBy { it.issued }
        fun common(b: Bundle) = mapOf("ticketBundleId" to b.id, "productBundles" to b.items.map { mapOf("productCode" to it.first, "quantity" to it.second) },
            "displayText" to (displayName(b.items) + ", " + travellers(b.items)).let { mapOf("humanReadable" to it, "accessibilityLabel" to it) })
        fun validity(b: Bundle) = mapOf("validity" to mapOf("from" to b.from.toString(), "to" to b.to.toString()))
        return mapOf("tickets" to mapOf(
            "active" to mine.filter { it.state(now) == "ACTIVE" && !it.from!!.isAfter(now) }.map { common(it) + validity(it) },
            "future" to mine.filter { it.state(now) == "ACTIVE" && it.from!!.isAfter(now) }.map { common(it) + validity(it) },
            "dormant" to mine.filter { it.state(now) == "DORMANT" }.map { common(it) + ("lastActivationDate" to it.lastActivation.toString()) },
            "expired" to mine.filter { it.state(now) == "EXPIRED" }.map { common(it) + ("expiryDate" to (it.to ?: it.lastActivation).toString()) }))
    }

    fun faq(language: String?): List<Map<String, Any?>> {
        val sv = language?.lowercase()?.startsWith("sv") == true
        fun f(q: Pair<String, String>, a: Pair<String, String>, rank: Int) = mapOf("q" to if (sv) q.second else q.first, "a" to if (sv) a.second else a.first, "rank" to rank)
        return listOf(
            mapOf("faqs" to listOf(
                f("How do I activate a ticket?" to "Hur aktiverar jag en biljett?", "Open the ticket and choose Activate. It is valid from that moment." to
                    "Öppna biljetten och välj Aktivera. Den gäller från det ögonblicket.", 1),
                f("Can I move my tickets to a new phone?" to "Kan jag flytta mina biljetter till en ny telefon?", "Yes, with loss guarantee and BankID." to
                    "Ja, med förlustgaranti och BankID.", 2)),
                "title" to if (sv) "Biljetter" else "Tickets", "categoryId" to 23),
            mapOf("faqs" to listOf(f("Who do I contact for help?" to "Vem kontaktar jag för hjälp?", "Contact customer service." to "Kontakta kundtjänst.", 1)),
                "title" to if (sv) "Övrigt" else "Other", "categoryId" to 25))
    }

    // --- BankID and loss guarantee ---
    fun bankIdAuth(body: Map<*, *>?): Map<String, Any?> {
        val pn = body?.get("personalNumber") as String?
        if (pn != null && !Regex("\\d{12}").matches(pn)) throw HttpError(400, "Invalid personal number")
        val o = BankIdOrder(UUID.randomUUID().toString(), UUID.randomUUID().toString(), pn)
        bankIdOrders[o.ref] = o
        return mapOf("orderRef" to o.ref, "token" to o.token)
    }
    fun bankIdCollect(body: Map<*, *>): Map<String, Any?> {
        val o = (body["orderRef"] as String?)?.let { bankIdOrders[it] } ?: throw HttpError(400, "Unknown order")
        val user = o.userId ?: throw HttpError(412, "Pending: waiting for the user to sign in with BankID")
        val jwt = jwt(mapOf("sub" to user, "aud" to "loss-guarantee"))
        bankIdJwts[jwt] = user
        bankIdOrders.remove(o.ref)
        return mapOf("jwt" to jwt, "userId" to user)
    }
    fun signBankId(ref: String?, personalNumber: String): Int {
        val pending = bankIdOrders.values.filter { (ref == null || it.ref == ref) && it.userId == null }
        pending.forEach { it.userId = UUID.nameUUIDFromBytes((it.personalNumber ?: personalNumber).toByteArray()).toString() }
        return pending.size
    }
    fun registerBearer(auth: String?, userId: String, body: Map<*, *>): Int {
        if (auth?.removePrefix("Bearer ")?.let { bankIdJwts[it] } != userId) throw HttpError(401, "Not signed in")
        val bearerId = body["bearerId"] as String? ?: throw HttpError(400, "Missing bearerId")
        if (body["bearerType"] == "SLCARD") cardById(bearerId)
        if (lossGuarantee.putIfAbsent(bearerId, userId) != null) throw HttpError(409, "The bearer is already registered")
        return 201
    }

    // --- app API ---
    fun jwt(claims: Map<String, Any?>): String {
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(StubServers.mapper.writeValueAsBytes(claims))
        return head + "." + b64(hmac(head))
    }
    fun appJwt(body: Map<*, *>): Map<String, Any?> {
        val u = userByToken(body["appToken"] as String?) ?: throw HttpError(401, "Unknown app token")
        val exp = now().plus(Duration.ofHours(1)).truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
        val jwt = jwt(mapOf("sub" to u.bearerId, "exp" to exp.epochSecond, "platform" to body["platform"], "version" to body["appVersion"]))
        appJwts[jwt] = u to exp
        return mapOf("jwt" to jwt, "expiresAt" to exp.toString())
    }
    fun appUser(auth: String?): User {
        val (u, exp) = auth?.removePrefix("Bearer ")?.let { appJwts[it] } ?: throw HttpError(401, "Missing or unknown JWT")
        if (exp.isBefore(now())) throw HttpError(401, "JWT expired")
        return u
    }

    fun activate(u: User, id: String) {
        val b = bundles[id]?.takeIf { it.bearerId == u.bearerId } ?: throw HttpError(404, "No such ticket")
        if (b.state(now()) != "DORMANT") throw HttpError(409, "Ticket is not dormant")
        b.activate(now())
    }

    fun createOrder(u: User, key: String?, body: Map<*, *>): Map<String, Any?> {
        key?.let { k -> idempotency[k]?.let { return mapOf("orderId" to it) } }
        val parts = ArrayList<List<Pair<String, Int>>>(); var bearer: Map<*, *>? = null
        fun item(m: Any?) = (m as Map<*, *>).let { (it["productCode"] as String) to (it["quantity"] as Number).toInt() }
        (body["tickets"] as List<*>? ?: emptyList<Any>()).forEach { t -> t as Map<*, *>; parts += listOf(item(t)); bearer = bearer ?: t["bearer"] as Map<*, *>? }
        (body["groupTickets"] as List<*>? ?: emptyList<Any>()).forEach { g -> g as Map<*, *>
            parts += (g["ticketParts"] as List<*>).map(::item); bearer = bearer ?: g["bearer"] as Map<*, *>? }
        if (parts.isEmpty() || parts.flatten().any { it.second < 1 }) throw HttpError(400, "Empty order")
        val bType = bearer?.get("type") as String? ?: "SLAPP"
        val bId = if (bType == "SLCARD") cardById(bearer?.get("id") as String? ?: "").bearerId else u.bearerId
        parts.flatten().forEach { (code, _) ->
            val p = product(code) ?: throw HttpError(400, "Unknown product $code")
            if (bType !in p.bearers) throw HttpError(400, "$code cannot be bought for $bType")
        }
        val total = parts.flatten().sumOf { product(it.first)!!.price * it.second }
        if ((body["amount"] as Number?)?.toInt() != total) throw HttpError(400, "Amount does not match the price $total")
        val o = Order(seq.incrementAndGet(), u, bId, bType, parts, total)
        orders[o.id] = o
        key?.let { idempotency[it] = o.id }
        return mapOf("orderId" to o.id)
    }
    fun order(u: User, id: String) = id.toIntOrNull()?.let { orders[it] }?.takeIf { it.user == u } ?: throw HttpError(404, "No such order")
    fun orderJson(o: Order): Map<String, Any?> {
        val items = o.parts.flatten(); val names = mapOf("ticketType" to displayName(items), "travellers" to travellers(items))
        return mapOf("orderId" to o.id, "state" to o.state,
            "productName" to names + mapOf("ticketTypeAccessibilityLabel" to names["ticketType"], "travellersAccessibilityLabel" to names["travellers"]),
            "purchaseDate" to o.paidAt?.toString(), "price" to mapOf("amountInMinorUnit" to o.amount, "currency" to "SEK"),
            "receiptHref" to if (o.state == "FULFILLED") "${StubServers.APP}/v1/order/${o.id}/receipt" else null,
            "ticketBundles" to if (o.state == "FULFILLED") o.bundles.map { mapOf("id" to it) } else null)
    }
    /** The payment stand-in's only way to pay: a test calls this (through StubServers.pay). */
    fun pay(orderId: Int?): Boolean {
        val o = (if (orderId == null) orders.values.filter { it.state == "CREATED" }.maxByOrNull { it.id } else orders[orderId]) ?: return false
        synchronized(o) {
            if (o.state != "CREATED") return false
            o.paidAt = now()
            o.parts.forEach { o.bundles += newBundle(o.bearerId, it, o.paidAt!!).id }
            o.state = "FULFILLED"
        }
        return true
    }
    fun history(u: User) = mapOf("data" to orders.values.filter { it.user == u && it.state == "FULFILLED" }.sortedByDescending { it.paidAt }.map { o ->
        val j = orderJson(o)
        mapOf("orderId" to o.id, "productName" to j["productName"], "purchaseDate" to j["purchaseDate"], "price" to j["price"],
            "receiptHref" to j["receiptHref"], "refunded" to false)
    })
    /** The paid orders of the history with their ticket bundles and VAT (6%, included in the price). */
    fun orderReceipts(u: User) = mapOf("orderReceipts" to orders.values.filter { it.user == u && it.state == "FULFILLED" }.sortedByDescending { it.paidAt }.map { o ->
        val net = Math.round(o.amount / 1.06).toInt()
        mapOf("orderId" to o.id.toString(), "grossAmountInMinorUnit" to o.amount, "netAmountInMinorUnit" to net, "vatAmountInMinorUnit" to o.amount - net,
            "vatPercent" to "6", "ticketBundlesWithReceiptInfo" to o.bundles.map { bundles[it]!! }.map { b ->
                mapOf("ticketBundle" to bundleJson(b) - "tickle", "ticketTypeHumanReadable" to displayName(b.items), "ticketTypeAccessibilityLabel" to displayName(b.items),
                    "travellersHumanReadable" to travellers(b.items), "travellersAccessibilityLabel" to travellers(b.items))
            })
    })
    fun receiptHtml(o: Order): String {
        if (o.state != "FULFILLED") throw HttpError(404, "No receipt for an unpaid order")
        val rows = o.parts.flatten().joinToString("") { (c, q) -> "<tr><td>${product(c)!!.name} ($c)</td><td>$q</td><td>${"%.2f".format(java.util.Locale.ROOT, product(c)!!.price * q / 100.0)} SEK</td></tr>" }
        return "<html><body><h1>Receipt</h1><p>Order ${o.id}, ${o.paidAt}</p><table>$rows</table>" +
            "<p>Total ${"%.2f".format(java.util.Locale.ROOT, o.amount / 100.0)} SEK, of which VAT 6%</p></body></html>"
    }
    fun email(to: String?, what: String) {
        if (to == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(to)) throw HttpError(400, "Invalid e-mail address")
        outbox += "$to: $what"
    }

    fun voucherContent(u: User, body: Map<*, *>): Map<String, Any?> {
        val v = (body["ticketCode"] as String?)?.trim()?.uppercase()?.let { vouchers[it] } ?: throw HttpError(404, "Unknown ticket code")
        if (v.redeemed) throw HttpError(409, "The ticket code has already been used")
        val rejected = (body["potentialBearers"] as List<*>? ?: emptyList<Any>()).map { it as Map<*, *> }.filter { it["type"] !in v.types }
        val text = displayName(v.items) + ", " + travellers(v.items)
        return mapOf("items" to listOf(mapOf("title" to mapOf("display" to text, "accessibility" to text),
            "description0" to mapOf("display" to group(v.items.first().first).text, "accessibility" to null), "description1" to null,
            "ticketBundleIds" to emptyList<String>())),
            "rejectedBearers" to rejected.map { b -> mapOf("bearer" to mapOf("id" to b["id"], "type" to b["type"]),
                "violations" to listOf(mapOf("type" to "BEARER_TYPE_NOT_ELIGIBLE", "label" to mapOf("display" to "This ticket cannot be placed on ${if (b["type"] == "SLCARD") "an SL card" else "the app"}", "accessibility" to null)))) })
    }
    fun redeem(u: User, body: Map<*, *>) {
        val v = (body["ticketCode"] as String?)?.trim()?.uppercase()?.let { vouchers[it] } ?: throw HttpError(404, "Unknown ticket code")
        val b = body["bearer"] as Map<*, *>? ?: throw HttpError(400, "Missing bearer")
        if (b["type"] !in v.types) throw HttpError(400, "Bearer type not eligible")
        val bearerId = if (b["type"] == "SLCARD") cardById(b["id"] as String).bearerId else u.bearerId
        synchronized(v) { if (v.redeemed) throw HttpError(409, "The ticket code has already been used"); v.redeemed = true }
        newBundle(bearerId, v.items, now())
    }

    fun registerPaymentCard(u: User): Map<String, Any?> {
        val ref = UUID.randomUUID().toString()
        paymentCards[ref] = u.bearerId to null
        return mapOf("paymentCardRef" to ref, "redirectUrl" to "${StubServers.APP}/payment/card-registration/$ref")
    }
    fun paymentCard(u: User, ref: String): Map<String, Any?> {
        val (owner, masked) = paymentCards[ref]?.takeIf { it.first == u.bearerId } ?: throw HttpError(404, "No such payment card")
        return mapOf("paymentCardRef" to ref, "maskedCardNumber" to (masked ?: throw HttpError(404, "Card registration not completed")))
    }
    fun completeCardRegistration(ref: String?, masked: String): Int {
        val pending = paymentCards.filter { (ref == null || it.key == ref) && it.value.second == null }
        pending.forEach { (k, v) -> paymentCards[k] = v.first to masked }
        return pending.size
    }
}
