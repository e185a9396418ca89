/*
 * Runs LocationService under Robolectric and checks its writes to the Firestore driver document.
 * With permission granted, the started service shows its foreground notification, writes each
 * position to the document with the bearing from the previous position, and stores the last
 * position in PrefsHelper; once destroyed, new positions no longer change the document. Without
 * fine location permission, creating the service is enough for it to stop itself.
 */
package com.norlafen.taxi218driver.featuremain.presentation.locationservice

import android.Manifest
import android.location.Location
import org.robolectric.RuntimeEnvironment
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.driverDoc
import com.norlafen.taxi218driver.fix
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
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

    @Before
    fun signIn() {
        // Gives the service a driver id and an online document to write to.
        PrefsHelper.userId = 501
        FirebaseDriverService.createDriver(FirebaseDriver(status = 1))
    }

    @Test
    fun eachFixGoesToTheDriverDocumentWithItsBearingUntilTheServiceStops() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // startCommand(0, 1) passes flags 0 and start id 1.
        val controller = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Tracking Your Location", shown.extras.getCharSequence("android.text").toString())

        fix(30.0444, 31.2357)
        fix(30.0500, 31.2450)

        val driver = driverDoc()
        assertEquals(30.0500, driver.lat, 1e-9)
        assertEquals(31.2450, driver.lng, 1e-9)
        // distanceBetween puts the initial bearing in result[1], between -180 and 180; adding 360
        // and taking % 360 turns, say, -30 into 330, the 0 to 360 form this assertion expects.
        val expected = FloatArray(2).also { Location.distanceBetween(30.0444, 31.2357, 30.0500, 31.2450, it) }[1]
        assertEquals((expected + 360) % 360, driver.bearing, 0.5f)
        assertEquals(30.0500, PrefsHelper.currentLat, 1e-9)
        assertEquals(31.2450, PrefsHelper.currentLng, 1e-9)

        controller.destroy()
        // After destroy, this position must leave the document at the last one written.
        fix(30.1, 31.3)
        assertEquals(30.0500, driverDoc().lat, 1e-9)
    }

    @Test
    fun withoutLocationPermissionTheServiceStopsItself() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        // Without the permission, creating the service is enough for it to stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
