// Stands in for the app's backend (.../api/), the iSend SMS gateway (.../sms/) and the payment API (.../payment/):
// one in-process HTTP server on 127.0.0.1 with in-memory state; the "other side" (customers, support, admin) acts
// through the public calls below.
package backend

import com.google.gson.GsonBuilder
import com.google.maps.model.LatLng
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class Backend {
    private val gson = GsonBuilder().serializeNulls().create()
    private lateinit var server: HttpServer
    lateinit var baseUrl: String
        private set
    private var nextId = 1

    val categories = mutableListOf(
        Category(1, "Economy", "Up to 4 passengers", "", money(5.0), money(1.5), money(0.25)),
        Category(2, "Comfort", "Newer cars with more room", "", money(8.0), money(2.0), money(0.35)),
        Category(3, "Van", "Up to 7 passengers", "", money(10.0), money(2.5), money(0.4)),
    )
    val drivers = mutableListOf<Driver>()
    val customers = mutableListOf<Customer>()
    val trips = mutableListOf<Trip>()
    val sessions = LinkedHashMap<String, Driver>()
    val messages = mutableListOf<ChatMessage>()
    val supportMessages = mutableListOf<ChatMessage>()
    val notices = mutableListOf<Notice>()
    val vouchers = mutableListOf<Voucher>()
    val withdrawals = mutableListOf<Pair<Int, BigDecimal>>()
    val sms = mutableListOf<SentSms>()
    val pushes = mutableListOf<Push>()
    val payments = mutableListOf<Payment>()
    val files = LinkedHashMap<String, Upload>()
    val questions = mutableListOf(
        Triple(1, "How do I go online?", "Tap the status button on the home screen."),
        Triple(2, "When is my wallet charged?", "When you confirm the payment of a trip, its settlement is taken."),
    )
    var terms = "Drivers keep their documents valid and follow the traffic rules."
    var about = "A taxi service connecting customers with nearby drivers."
    var contactPhone = "+218910000000"
    var contactWhatsapp = "+218920000000"

    /** Share of the price added as government fees, and the company's commission on the price. */
    var taxRate: BigDecimal = BigDecimal("0.10")
    var commissionRate: BigDecimal = BigDecimal("0.15")

    fun start(): Backend {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex -> handle(ex) }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("taxi218.url.general", baseUrl + "api/")
        System.setProperty("taxi218.url.sms", baseUrl + "sms/")
        System.setProperty("taxi218.url.payment", baseUrl + "payment/")
        System.setProperty("taxi218.url.directions", baseUrl.removeSuffix("/"))
        return this
    }

    fun stop() = server.stop(0)

    // ---------------------------------------------------------------- the other side's calls

    @Synchronized
    fun addDriver(phone: String, password: String, firstName: String = "Driver $phone", countryCode: String = "+218", catId: Int = 1) =
        Driver(nextId++, firstName, countryCode, phone, password).also { it.catId = catId; drivers += it }

    @Synchronized
    fun addCustomer(firstName: String, phone: String, lastName: String = "", countryCode: String = "+218") =
        Customer(nextId++, firstName, lastName, countryCode, phone).also { customers += it }

    /** A customer's app orders a ride; with [driverId] it is offered to that driver (a new-trip push). */
    @Synchronized
    fun createTrip(
        customerId: Int, srcLat: Double, srcLng: Double, srcAddress: String,
        destLat: Double, destLng: Double, destAddress: String,
        catId: Int = 1, stops: List<Triple<Double, Double, String>> = emptyList(), driverId: Int? = null
    ): Trip {
        val points = (listOf(srcLat to srcLng) + stops.map { it.first to it.second } + (destLat to destLng)).map { LatLng(it.first, it.second) }
        val meters = points.zipWithNext(Directions::haversine).sum()
        val trip = Trip(nextId++, customers.first { it.id == customerId }, categories.first { it.id == catId },
            srcLat, srcLng, srcAddress, destLat, destLng, destAddress,
            stops.map { Stop(nextId++, it.first, it.second, it.third) }, now(),
            "%.1f".format(java.util.Locale.ENGLISH, meters / 1000), (meters / Directions.SPEED_M_PER_S / 60).toInt().toString())
        trips += trip
        driverId?.let { id ->
            val driver = drivers.first { it.id == id }
            pushTo(driver, mapOf("driver" to "$id", "trip_id" to "${trip.id}", "new_trip" to "1",
                "title" to "New trip", "body" to "$srcAddress -> $destAddress"), trip.id)
        }
        return trip
    }

    @Synchronized
    fun customerCancels(tripId: Int) { trip(tripId)!!.canceled = 1 }

    @Synchronized
    fun customerRatesDriver(tripId: Int, rate: Float) { trip(tripId)!!.driverRate = rate }

    @Synchronized
    fun customerSays(customerId: Int, driverId: Int, text: String) {
        val customer = customers.first { it.id == customerId }
        messages += ChatMessage(driverId, customerId, text, 1, now())
        pushTo(drivers.first { it.id == driverId }, mapOf("sender_id" to "$customerId", "title" to customer.firstName, "body" to text), notice = false)
    }

    @Synchronized
    fun supportSays(driverId: Int, text: String) { supportMessages += ChatMessage(driverId, 0, text, 1, now()) }

    @Synchronized
    fun notify(driverId: Int, title: String, body: String, tripId: Int? = null) =
        pushTo(drivers.first { it.id == driverId }, mapOf("title" to title, "body" to body), tripId)

    @Synchronized
    fun putQuestion(question: String, answer: String) { questions += Triple(nextId++, question, answer) }

    /** Issues a one-time voucher code worth [amount]. */
    @Synchronized
    fun issueVoucher(amount: BigDecimal): String =
        UUID.randomUUID().toString().replace("-", "").take(10).uppercase().also { vouchers += Voucher(it, money(amount)) }

    @Synchronized fun driver(phone: String) = drivers.firstOrNull { digits(it.phone) == digits(phone) }
    @Synchronized fun trip(id: Int) = trips.firstOrNull { it.id == id }
    @Synchronized fun lastSmsTo(recipient: String) = sms.lastOrNull { digits(it.recipient) == digits(recipient) }?.message

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        val (code, reply) = try {
            val req = Req(ex)
            synchronized(this) {
                when {
                    req.path.startsWith("/api/") -> 200 to api(req, req.path.removePrefix("/api/"))
                    req.path.startsWith("/sms/") -> 200 to smsGateway(req)
                    req.path.startsWith("/payment/") -> 200 to pay(req)
                    req.path.endsWith("/maps/api/directions/json") -> 200 to Directions.json(req.rawQuery)
                    req.path.startsWith("/files/") && files.containsKey(req.path.removePrefix("/files/")) ->
                        return files[req.path.removePrefix("/files/")]!!.let { send(ex, 200, it.bytes, it.contentType) }
                    else -> 404 to fail("Not found: ${req.path}")
                }
            }
        } catch (e: Exception) {
            500 to fail(e.toString())
        }
        send(ex, code, (reply as? String ?: gson.toJson(reply)).toByteArray(), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: Any? = emptyMap<String, Any>(), msg: String = "Done") = mapOf("status" to true, "msg" to msg, "data" to data)
    private fun fail(msg: String) = mapOf("status" to false, "msg" to msg, "data" to null)

    private fun api(r: Req, path: String): Any {
        when (path) {
            "check-phone" -> return ok(mapOf("exists" to (findDriver(r["country_code"], r["phone"]) != null)))
            "cats" -> return ok(mapOf("cats" to categories.map {
                mapOf("id" to it.id, "name" to it.name, "description" to it.description, "image" to it.image,
                    "low_price" to it.lowPrice, "km_price" to it.kmPrice, "minute_price" to it.minutePrice)
            }))
            "login" -> {
                val d = findDriver(r["country_code"], r["phone"]) ?: return fail("This phone is not registered")
                if (d.password != r["password"]) return fail("Wrong password")
                val token = UUID.randomUUID().toString()
                sessions[token] = d
                return ok(mapOf("driver" to profile(d, token)))
            }
            "register" -> return register(r)
            "reset-password" -> {
                val d = findDriver(r["country_code"], r["phone"]) ?: return fail("This phone is not registered")
                if (r["password"].isNullOrEmpty()) return fail("The password is required")
                d.password = r["password"]!!
                return ok(msg = "Password changed")
            }
            "terms" -> return ok(mapOf("term" to terms))
            "about" -> return ok(mapOf("about" to about))
            "contacts" -> return ok(mapOf("phone" to contactPhone, "whatsapp" to contactWhatsapp))
            "questions" -> return ok(mapOf("questions" to questions.map { mapOf("id" to it.first, "question" to it.second, "answer" to it.third) }))
        }
        val token = r.bearer
        val d = token?.let { sessions[it] } ?: return fail("Unauthenticated")
        return driverApi(r, path, d, token)
    }

    private fun register(r: Req): Any {
        val required = listOf("first_name", "country_code", "phone", "password")
        required.firstOrNull { r[it].isNullOrEmpty() }?.let { return fail("The $it field is required") }
        if (findDriver(r["country_code"], r["phone"]) != null) return fail("This phone already exists")
        val cat = categories.firstOrNull { it.id.toString() == r["cat_id"] } ?: return fail("Choose a car category")
        DOCUMENTS.firstOrNull { it !in r.files }?.let { return fail("The $it document is required") }
        val d = addDriver(r["phone"]!!, r["password"]!!, r["first_name"]!!, r["country_code"]!!, cat.id)
        d.email = r["email"].orEmpty()
        d.gender = r["gender"]?.toIntOrNull() ?: 1
        CAR_FIELDS.forEach { d.car[it] = r[it].orEmpty() }
        DOCUMENTS.forEach { part -> d.documents[part] = keep(d, part, r.files[part]!!) }
        d.image = d.documents.remove("image")!!
        return ok(mapOf("id" to d.id), "Registered; your data is being reviewed")
    }

    private fun driverApi(r: Req, path: String, d: Driver, token: String): Any {
        val mine = trips.filter { it.driver == d }
        val paid = mine.filter { it.paid }
        fun tripArg(): Trip? = r["trip_id"]?.toIntOrNull()?.let { trip(it) }
        fun myTrip(): Trip? = tripArg()?.takeIf { it.driver == d }
        when (path) {
            "profile" -> return ok(profile(d, token))
            "update-profile" -> {
                val phone = r["phone"] ?: d.phone
                if (drivers.any { it != d && digits(it.phone) == digits(phone) && digits(it.countryCode) == digits(d.countryCode) })
                    return fail("This phone already exists")
                r["first_name"]?.takeIf { it.isNotEmpty() }?.let { d.firstName = it }
                d.phone = phone
                r["email"]?.let { d.email = it }
                r["gender"]?.toIntOrNull()?.let { d.gender = it }
                r.files["image"]?.let { d.image = keep(d, "image", it) }
                return ok(profile(d, token), "Profile updated")
            }
            "account-summary" -> {
                val from = date(r["from"]); val to = date(r["to"])
                if (from == null || to == null || from.isAfter(to)) return fail("Choose a valid date range")
                val inRange = paid.filter { LocalDate.parse(it.createdAt.take(10)).let { day -> !day.isBefore(from) && !day.isAfter(to) } }
                return ok(mapOf("balance" to d.balance, "rides_count" to paid.size,
                    "date_balance" to money(inRange.sumOf { it.profit }), "date_rides_count" to inRange.size))
            }
            "change-password" -> {
                if (r["old_password"] != d.password) return fail("The old password is wrong")
                if (r["new_password"].isNullOrEmpty()) return fail("The new password is required")
                d.password = r["new_password"]!!
                return ok(msg = "Password changed")
            }
            "delete-account" -> {
                drivers -= d
                sessions.values.removeAll { it == d }
                return ok(msg = "Account deleted")
            }
            "logout" -> { sessions -= token; return ok(msg = "Logged out") }
            "withdraw-money" -> {
                val value = r["value"]?.toBigDecimalOrNull() ?: return fail("Enter an amount")
                if (value.signum() <= 0) return fail("Enter an amount")
                if (value > d.balance) return fail("Your balance is not enough")
                d.balance = money(d.balance - value)
                withdrawals += d.id to money(value)
                return ok(mapOf("balance" to d.balance), "Money withdrawn")
            }
            "add-balance" -> {
                val v = vouchers.firstOrNull { it.code == r["code"] } ?: return fail("This code is not valid")
                if (v.usedBy != null) return fail("This code was already used")
                v.usedBy = d.id
                d.balance = money(d.balance + v.amount)
                return ok(mapOf("balance" to d.balance), "Balance added")
            }
            "notifications" -> return ok(mapOf("notifications" to notices.filter { it.driverId == d.id }.reversed().map {
                mapOf("id" to it.id, "title" to it.title, "body" to it.body, "trip_id" to it.tripId, "created_at" to it.createdAt)
            }))
            "messages" -> return ok(mapOf("messages" to messages.filter {
                it.driverId == d.id && it.userId.toString() == r["user_id"]
            }.map(::messageJson)))
            "send-message" -> {
                val customer = customers.firstOrNull { it.id.toString() == r["user_id"] } ?: return fail("Unknown customer")
                if (r["message"].isNullOrEmpty()) return fail("Write a message")
                messages += ChatMessage(d.id, customer.id, r["message"]!!, 0, now())
                return ok(msg = "Sent")
            }
            "support-messages" -> return ok(mapOf("messages" to supportMessages.filter { it.driverId == d.id }.map(::messageJson)))
            "send-message-to-support" -> {
                if (r["message"].isNullOrEmpty()) return fail("Write a message")
                supportMessages += ChatMessage(d.id, 0, r["message"]!!, 0, now())
                return ok(msg = "Sent")
            }
            "reviews" -> {
                val customer = customers.firstOrNull { it.id.toString() == r["user_id"] } ?: return fail("Unknown customer")
                return ok(mapOf("reviews" to customer.reviews.reversed().map {
                    mapOf("id" to it.id, "rate" to it.rate, "comment" to it.comment, "driver_name" to it.driverName, "created_at" to it.createdAt)
                }))
            }
            "update-location" -> {
                d.lat = r["lat"]?.toDoubleOrNull() ?: return fail("lat and lng are required")
                d.lng = r["lng"]?.toDoubleOrNull() ?: return fail("lat and lng are required")
                return ok()
            }
            "update-fcm-token" -> { d.fcmToken = r["fcm_token"].orEmpty(); return ok() }
            "trip" -> return tripArg()?.let { ok(mapOf("trip" to tripJson(it))) } ?: fail("Trip not found")
            "current-trip" -> return ok(mine.lastOrNull { it.canceled == 0 && !it.paid }?.let { mapOf("trip" to tripJson(it)) })
            "my-trips" -> return ok(mapOf("trips" to mine.reversed().map(::tripJson)))
            "accept-trip" -> {
                val t = tripArg() ?: return fail("Trip not found")
                if (t.canceled != 0) return fail("The customer cancelled this trip")
                if (t.driver != null) return fail("Another driver took this trip")
                if (mine.any { it.canceled == 0 && !it.paid }) return fail("Finish your current trip first")
                t.driver = d
                return ok(mapOf("trip" to tripJson(t)), "Trip accepted")
            }
            "cancel-trip" -> {
                val t = myTrip() ?: return fail("Trip not found")
                if (t.canceled != 0 || t.finished != 0) return fail("The trip is over")
                t.canceled = 1
                return ok(msg = "Trip cancelled")
            }
            "arrived" -> {
                val t = myTrip() ?: return fail("Trip not found")
                if (t.canceled != 0) return fail("The customer cancelled this trip")
                t.arrived = 1
                return ok(mapOf("trip" to tripJson(t)))
            }
            "start-trip" -> {
                val t = myTrip() ?: return fail("Trip not found")
                if (t.canceled != 0) return fail("The customer cancelled this trip")
                if (t.arrived == 0) return fail("Meet the customer first")
                t.started = 1
                t.startTime = now()
                return ok(mapOf("trip" to tripJson(t)))
            }
            "finish-trip" -> return finish(myTrip(), r)
            "confirm-payment" -> {
                val t = myTrip() ?: return fail("Trip not found")
                if (t.finished == 0) return fail("Finish the trip first")
                if (t.paid) return fail("The trip is already paid")
                t.paid = true
                d.balance = money(d.balance - t.settlement)
                return ok(mapOf("trip" to tripJson(t)), "Payment confirmed")
            }
            "rate-customer" -> {
                val customer = customers.firstOrNull { it.id.toString() == r["user_id"] } ?: return fail("Unknown customer")
                val rate = r["rate"]?.toFloatOrNull()?.takeIf { it in 1f..5f } ?: return fail("Choose a rating")
                val t = mine.lastOrNull { it.customer == customer && it.paid && !it.rated } ?: return fail("No trip to rate")
                t.rated = true
                customer.reviews += Review(nextId++, d.firstName, rate, r["comment"].orEmpty(), now())
                return ok(msg = "Rated")
            }
        }
        return fail("Not found: $path")
    }

    /** The bill: base fare + km x km price + minutes x minute price, fees on top, the company's share settled. */
    private fun finish(t: Trip?, r: Req): Any {
        if (t == null) return fail("Trip not found")
        if (t.canceled != 0) return fail("The customer cancelled this trip")
        if (t.started == 0) return fail("Start the trip first")
        if (t.finished != 0) return fail("The trip is already finished")
        val km = r["distance"]?.toBigDecimalOrNull() ?: return fail("distance is required")
        val minutes = r["duration"]?.toBigDecimalOrNull() ?: return fail("duration is required")
        r["dest_lat"]?.toDoubleOrNull()?.let { t.destLat = it }
        r["dest_lng"]?.toDoubleOrNull()?.let { t.destLng = it }
        r["dest_address"]?.takeIf { it.isNotEmpty() }?.let { t.destAddress = it }
        t.distanceKm = km.toPlainString()
        t.durationMin = minutes.toPlainString()
        t.distanceCost = money(km * t.cat.kmPrice)
        t.waitingCost = money(minutes * t.cat.minutePrice)
        val price = money(t.cat.lowPrice + t.distanceCost + t.waitingCost)
        t.price = price
        t.tax = money(price * taxRate)
        t.finalTotal = money(price + t.tax!!)
        t.settlement = money(t.tax!! + price * commissionRate)
        t.profit = money(t.finalTotal!! - t.settlement)
        t.finished = 1
        t.endTime = now()
        return ok(mapOf("trip" to tripJson(t)), "Trip finished")
    }

    private fun smsGateway(r: Req): Any {
        val to = r["recipient"].orEmpty(); val text = r["message"].orEmpty()
        if (!to.matches(Regex("\\d{6,15}")) || text.isEmpty())
            return mapOf("status" to "error", "message" to "recipient and message are required", "data" to null)
        sms += SentSms(to, text, r["sender_id"].orEmpty())
        return mapOf("status" to "success", "message" to "Your message was sent",
            "data" to mapOf("user_id" to r["sender_id"].orEmpty(), "to" to to, "message" to text, "status" to "Delivered"))
    }

    private fun pay(r: Req): Any {
        val amount = r["amount"]?.toFloatOrNull()?.takeIf { it > 0 }
        val ref = r["custom_ref"].orEmpty()
        if (amount == null || ref.isEmpty()) return mapOf("result" to "error", "custom_ref" to ref, "url" to "")
        payments += Payment(ref, amount, r["phone"].orEmpty(), r["email"].orEmpty())
        return mapOf("result" to "success", "custom_ref" to ref, "url" to "${baseUrl}payment/checkout/$ref")
    }

    // ---------------------------------------------------------------- JSON and helpers

    private fun profile(d: Driver, token: String?): Map<String, Any?> {
        val paid = trips.filter { it.driver == d && it.paid }
        return linkedMapOf(
            "id" to d.id, "active" to 1, "address" to "", "balance" to d.balance, "car_details" to carDetails(d),
            "count_trips" to paid.size, "country_code" to d.countryCode, "currency" to mapOf("name" to "Dinar", "code" to "LYD"),
            "email" to d.email, "fcm_token" to d.fcmToken, "final_total_trips" to money(paid.sumOf { it.finalTotal!! }),
            "first_name" to d.firstName, "image" to d.image, "lat" to d.lat, "lng" to d.lng?.toString(), "locale" to "en",
            "mobile_id" to 0, "notifiable" to 1, "phone" to d.phone, "profit" to money(paid.sumOf { it.profit }),
            "rate" to (trips.mapNotNull { t -> t.driverRate.takeIf { t.driver == d } }.takeIf { it.isNotEmpty() }?.average() ?: 0.0),
            "gender" to d.gender, "status" to 1, "token" to token, "company_code" to d.car["company_code"]
        )
    }

    private fun carDetails(d: Driver?): Map<String, Any?> {
        val cat = categories.firstOrNull { it.id == d?.catId }
        return linkedMapOf(
            "cat_id" to (cat?.id ?: 0), "cat_image" to cat?.image.orEmpty(), "car" to cat?.name.orEmpty(), "cat" to cat?.description.orEmpty(),
            "brand" to d?.car?.get("car_brand").orEmpty(), "car_number" to d?.car?.get("car_number").orEmpty(),
            "manufacturing_year" to d?.car?.get("manufacturing_year").orEmpty(), "color" to d?.car?.get("car_color").orEmpty()
        ) + DOCUMENTS.filter { it != "image" }.associateWith { d?.documents?.get(it) }
    }

    private fun tripJson(t: Trip): Map<String, Any?> {
        val d = t.driver
        return linkedMapOf(
            "id" to t.id, "additional_cost" to "0", "arrived" to t.arrived, "canceled" to t.canceled, "started" to t.started,
            "finished" to t.finished, "paid" to t.paid, "rated" to t.rated, "car_details" to carDetails(d),
            "cat" to t.cat.name, "cat_id" to t.cat.id.toString(), "cat_image" to t.cat.image,
            "cat_low_price" to t.cat.lowPrice, "cat_waiting_cost" to t.cat.minutePrice, "created_at" to t.createdAt,
            "customer_country_code" to t.customer.countryCode, "customer_first_name" to t.customer.firstName,
            "customer_image" to "", "customer_last_name" to t.customer.lastName, "customer_phone" to t.customer.phone,
            "customer_rate" to t.customer.rate, "date_trip" to t.createdAt.take(10), "time_trip" to t.createdAt.drop(11),
            "src_address" to t.srcAddress, "src_lat" to t.srcLat, "src_lng" to t.srcLng,
            "dest_address" to t.destAddress, "dest_lat" to t.destLat, "dest_lng" to t.destLng,
            "locations" to t.stops.map {
                mapOf("id" to it.id, "trip_id" to t.id, "dest_address" to it.address, "dest_lat" to it.lat, "dest_lng" to it.lng,
                    "created_at" to t.createdAt, "updated_at" to t.createdAt)
            },
            "discount" to money(0.0), "distance" to t.distanceKm, "duration" to t.durationMin,
            "driver_id" to d?.id?.toString(), "driver_country_code" to d?.countryCode, "driver_first_name" to d?.firstName,
            "driver_last_name" to "", "driver_image" to d?.image, "driver_phone" to d?.phone, "driver_rate" to t.driverRate,
            "going_comingback" to "0", "has_bags" to "0", "payment_method" to "cash", "user_id" to t.customer.id.toString(),
            "trip_start_time" to t.startTime, "trip_end_time" to t.endTime, "waiting_time" to t.durationMin,
            "distance_cost" to t.distanceCost, "waiting_cost" to t.waitingCost, "price" to t.price, "tax" to t.tax,
            "final_total" to t.finalTotal, "settlement" to t.settlement, "profit" to t.profit
        )
    }

    private fun messageJson(m: ChatMessage) = mapOf(
        "driver_id" to m.driverId, "user_id" to m.userId, "message" to m.message, "user_is_sender" to m.userIsSender,
        "created_at" to m.createdAt, "time" to m.createdAt.drop(11).take(5)
    )

    private fun pushTo(d: Driver, data: Map<String, String>, tripId: Int? = null, notice: Boolean = true) {
        if (notice) notices += Notice(nextId++, d.id, data["title"].orEmpty(), data["body"].orEmpty(), tripId, now())
        pushes += Push(d.id, d.fcmToken, data)
    }

    private fun keep(d: Driver, part: String, upload: Upload): String {
        val name = "${d.id}_${part}_${upload.fileName.replace(Regex("[^\\w.]"), "_")}"
        files[name] = upload
        return "${baseUrl}files/$name"
    }

    private fun findDriver(countryCode: String?, phone: String?) =
        drivers.firstOrNull { digits(it.countryCode) == digits(countryCode) && digits(it.phone) == digits(phone) && phone != null }

    private fun date(s: String?) = try { LocalDate.parse(s) } catch (e: Exception) { null }

    companion object {
        val DOCUMENTS = listOf("image", "driving_license", "identity", "car_form_image", "full_insurance", "car_image")
        val CAR_FIELDS = listOf("car_brand", "car_number", "manufacturing_year", "car_color", "car_name", "company_code")
        fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        fun digits(s: String?) = s.orEmpty().filter { it.isDigit() }.trimStart('0')
    }
}
