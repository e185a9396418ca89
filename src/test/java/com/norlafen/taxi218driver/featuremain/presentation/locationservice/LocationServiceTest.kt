package com.norlafen.taxi218driver.featuremain.presentation.locationservice

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun signIn() {
        PrefsHelper.userId = 501
        FirebaseDriverService.createDriver(FirebaseDriver(status = 1))
    }

    /** A GPS fix given 5 s after the previous one (the service asks for at most one every 3 s). */
    private fun fix(lat: Double, lng: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos(); accuracy = 5f
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun driver() = FirebaseDriverService.getDriverDocument().get().result.toObject(FirebaseDriver::class.java)!!

    @Test
    fun eachFixGoesToTheDriverDocumentWithItsBearingUntilTheServiceStops() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Tracking Your Location", shown.extras.getCharSequence("android.text").toString())

        fix(30.0444, 31.2357)
        fix(30.0500, 31.2450)

        val driver = driver()
        assertEquals(30.0500, driver.lat, 1e-9)
        assertEquals(31.2450, driver.lng, 1e-9)
        val expected = FloatArray(2).also { Location.distanceBetween(30.0444, 31.2357, 30.0500, 31.2450, it) }[1]
        assertEquals((expected + 360) % 360, driver.bearing, 0.5f)
        assertEquals(30.0500, PrefsHelper.currentLat, 1e-9)
        assertEquals(31.2450, PrefsHelper.currentLng, 1e-9)

        controller.destroy()
        fix(30.1, 31.3)
        assertEquals(30.0500, driver().lat, 1e-9)
    }

    @Test
    fun withoutLocationPermissionTheServiceStopsItself() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
