// Stands in for the Google Directions API (GET /maps/api/directions/json): straight legs origin -> waypoints -> destination.
package backend

import com.google.gson.GsonBuilder
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.LatLng
import java.net.URLDecoder
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object Directions {
    /** Fixed driving speed for the durations: 40 km/h. */
    const val SPEED_M_PER_S = 40 / 3.6
    private val gson = GsonBuilder().serializeNulls().create()

    /**
     * Unlike Google's Directions API, which answers a missing or invalid key with REQUEST_DENIED
     * and routes along roads, this ignores the key and all other options and joins the points by
     * straight legs at a fixed speed.
     */
    fun json(query: Map<String, String>): String {
        val origin = query["origin"]
        val destination = query["destination"]
        if (origin == null || destination == null)
            return reply("INVALID_REQUEST", "Invalid request. Missing the 'origin' or 'destination' parameter.")
        // An 'optimize:' flag is dropped, so waypoint_order never reorders the stops as Google
        // may.
        val stops = query["waypoints"]?.let { URLDecoder.decode(it, "UTF-8").split('|') }.orEmpty()
            .filter { it.isNotBlank() && !it.startsWith("optimize:") }
        val points = (listOf(origin) + stops + destination).map { point(URLDecoder.decode(it, "UTF-8")) }
        // Google also geocodes addresses and place names; here only 'lat,lng' text works.
        if (points.any { it == null }) return reply("NOT_FOUND", "A point is not a 'lat,lng' pair.")
        val path = points.filterNotNull()
        val legs = path.zipWithNext { a, b ->
            val meters = haversine(a, b)
            val seconds = (meters / SPEED_M_PER_S).roundToLong()
            mapOf(
                "distance" to mapOf("value" to meters.roundToLong(), "text" to "%.1f km".format(meters / 1000)),
                "duration" to mapOf("value" to seconds, "text" to "${(seconds + 59) / 60} mins"),
                "start_location" to latLng(a), "end_location" to latLng(b),
                "start_address" to a.toUrlValue(), "end_address" to b.toUrlValue(), "steps" to emptyList<Any>(),
            )
        }
        val route = mapOf(
            "summary" to "Straight legs", "legs" to legs, "waypoint_order" to stops.indices.toList(),
            "overview_polyline" to mapOf("points" to PolylineEncoding.encode(path)),
            "bounds" to mapOf(
                "northeast" to latLng(LatLng(path.maxOf { it.lat }, path.maxOf { it.lng })),
                "southwest" to latLng(LatLng(path.minOf { it.lat }, path.minOf { it.lng }))),
            "copyrights" to "", "warnings" to emptyList<String>(),
        )
        val waypoints = path.map { mapOf("geocoder_status" to "OK", "place_id" to it.toUrlValue(), "types" to listOf("street_address")) }
        return gson.toJson(mapOf("status" to "OK", "geocoded_waypoints" to waypoints, "routes" to listOf(route)))
    }

    private fun reply(status: String, message: String) =
        gson.toJson(mapOf("status" to status, "error_message" to message, "geocoded_waypoints" to emptyList<Any>(), "routes" to emptyList<Any>()))

    private fun point(text: String): LatLng? {
        val parts = text.split(',').map { it.trim().toDoubleOrNull() }
        if (parts.size != 2 || parts[0] == null || parts[1] == null) return null
        return LatLng(parts[0]!!, parts[1]!!)
    }

    private fun latLng(p: LatLng) = mapOf("lat" to p.lat, "lng" to p.lng)

    /** Great-circle distance in metres (mean Earth radius 6 371 km). */
    fun haversine(a: LatLng, b: LatLng): Double {
        val dLat = Math.toRadians(b.lat - a.lat)
        val dLng = Math.toRadians(b.lng - a.lng)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.lat)) * cos(Math.toRadians(b.lat)) * sin(dLng / 2).pow(2)
        return 2 * 6_371_000.0 * asin(sqrt(h))
    }
}
