/*
 * Checks a Directions request with one waypoint against the server at ServerUrls.directions. It
 * expects one route with two legs whose distances match the straight-line distances between
 * consecutive points within 0.5 %. It also expects three geocoded waypoints and an overview
 * polyline that decodes to exactly the three given points, in order.
 */
package backend

import android.location.Location
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.LatLng
import com.norlafen.taxi218driver.di.ServerUrls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectionsTest {

    /**
     * Great-circle metres from Location.distanceBetween, which writes its result into the first
     * slot of the one-element array.
     */
    private fun metres(a: LatLng, b: LatLng) =
        FloatArray(1).also { Location.distanceBetween(a.lat, a.lng, b.lat, b.lng, it) }[0].toDouble()

    @Test
    fun aTripWithAStopGetsOneLegPerStretchMeasuredFromTheCoordinates() {
        val server = Backend().start()
        try {
            // Built as Home and tracking build theirs.
            val context = GeoApiContext.Builder().apiKey("AIzaStandInKey")
                .baseUrlOverride(ServerUrls.directions).build()
            val pickup = LatLng(30.0444, 31.2357)
            val stop = LatLng(30.0626, 31.2497)
            val destination = LatLng(30.0131, 31.2089)
            val result = DirectionsApiRequest(context).alternatives(true).origin(pickup)
                .waypoints(stop).destination(destination).await()

            val legs = result.routes[0].legs
            assertEquals(2, legs.size)
            // The delta is 0.5 % of the expected value, e.g. 2,000 m allows ±10 m.
            assertEquals(metres(pickup, stop), legs[0].distance.inMeters.toDouble(), metres(pickup, stop) * 0.005)
            assertEquals(metres(stop, destination), legs[1].distance.inMeters.toDouble(), metres(stop, destination) * 0.005)
            assertEquals(3, result.geocodedWaypoints.size)
            val drawn = PolylineEncoding.decode(result.routes[0].overviewPolyline.encodedPath)
            assertEquals(3, drawn.size)
            // 1e-5 degrees matches the five decimal places an encoded polyline keeps.
            listOf(pickup, stop, destination).zip(drawn).forEach { (want, got) ->
                assertEquals(want.lat, got.lat, 1e-5)
                assertEquals(want.lng, got.lng, 1e-5)
            }
            context.shutdown()
        } finally {
            server.stop()
        }
    }
}
