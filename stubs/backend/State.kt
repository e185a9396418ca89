// Stands in for the backend's database: the records of drivers, customers, categories, trips, chats and wallet.
package backend

import java.math.BigDecimal
import java.math.RoundingMode

fun money(v: BigDecimal): BigDecimal = v.setScale(2, RoundingMode.HALF_UP)
fun money(v: Double): BigDecimal = money(BigDecimal.valueOf(v))

/** Prices: lowPrice per trip, kmPrice per kilometre, minutePrice per minute of the trip. */
class Category(
    val id: Int, val name: String, val description: String, val image: String,
    val lowPrice: BigDecimal, val kmPrice: BigDecimal, val minutePrice: BigDecimal
)

class Driver(val id: Int, var firstName: String, var countryCode: String, var phone: String, var password: String) {
    var email = ""
    var gender: Int? = 1
    var catId = 1
    /** car_brand, car_number, manufacturing_year, car_color, car_name, company_code. */
    val car = LinkedHashMap<String, String>()
    /** Document part name (driving_license, identity, ...) to its file URL. */
    val documents = LinkedHashMap<String, String>()
    var image = ""
    var balance: BigDecimal = money(0.0)
    var lat: Double? = null
    var lng: Double? = null
    var fcmToken = ""
}

class Review(val id: Int, val driverName: String, val rate: Float, val comment: String, val createdAt: String)

class Customer(val id: Int, val firstName: String, val lastName: String, val countryCode: String, val phone: String) {
    val reviews = mutableListOf<Review>()
    val rate: Float get() = if (reviews.isEmpty()) 0f else reviews.map { it.rate }.average().toFloat()
}

class Stop(val id: Int, val lat: Double, val lng: Double, val address: String)

class Trip(
    val id: Int, val customer: Customer, val cat: Category,
    val srcLat: Double, val srcLng: Double, val srcAddress: String,
    var destLat: Double, var destLng: Double, var destAddress: String,
    val stops: List<Stop>, val createdAt: String, var distanceKm: String, var durationMin: String
) {
    var driver: Driver? = null
    var arrived = 0
    var started = 0
    var finished = 0
    var canceled = 0
    var paid = false
    var rated = false
    var driverRate: Float? = null
    var startTime: String? = null
    var endTime: String? = null
    var distanceCost: BigDecimal = money(0.0)
    var waitingCost: BigDecimal = money(0.0)
    var price: BigDecimal? = null
    var tax: BigDecimal? = null
    var finalTotal: BigDecimal? = null
    var settlement: BigDecimal = money(0.0)
    var profit: BigDecimal = money(0.0)
}

/** userIsSender: 1 when the other side (customer or support) wrote it, 0 when the driver did. */
class ChatMessage(val driverId: Int, val userId: Int, val message: String, val userIsSender: Int, val createdAt: String)

class Notice(val id: Int, val driverId: Int, val title: String, val body: String, val tripId: Int?, val createdAt: String)

class Voucher(val code: String, val amount: BigDecimal) { var usedBy: Int? = null }

class SentSms(val recipient: String, val message: String, val senderId: String)

/** A push the backend asked FCM to deliver to a driver's device (a run hands [data] to the app's messaging service). */
class Push(val driverId: Int, val fcmToken: String, val data: Map<String, String>)

class Payment(val customRef: String, val amount: Float, val phone: String, val email: String)
