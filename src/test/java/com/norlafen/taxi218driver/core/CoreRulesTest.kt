/*
 * Pins the core helpers' rules with fixed inputs: bearings in degrees clockwise from north, a 1000
 * m nearby radius, durations in whole minutes, date reformatting, and email and phone checks.
 */
package com.norlafen.taxi218driver.core

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    @Test
    fun bearingPointsToTheCompassDirectionOfTheNextFix() {
        // Steps of 0.01 degrees due north, east, south and west give 0, 90, 180 and 270; the east
        // and west steps are taken on the equator.
        assertEquals(0f, bearing(30.0, 31.0, 30.01, 31.0), 0.01f)
        assertEquals(90f, bearing(0.0, 31.0, 0.0, 31.01), 0.01f)
        assertEquals(180f, bearing(30.01, 31.0, 30.0, 31.0), 0.01f)
        assertEquals(270f, bearing(0.0, 31.01, 0.0, 31.0), 0.01f)
    }

    @Test
    fun metIsAllowedOnlyWithin1000MetresOfThePickup() {
        val pickup = LatLng(24.7136, 46.6753)
        // 0.0045 degrees of latitude is about 500 m, 0.0135 about 1500 m.
        assertTrue(NearbyUtils.isNearby(pickup, LatLng(24.7181, 46.6753), 1000.0))
        assertFalse(NearbyUtils.isNearby(pickup, LatLng(24.7271, 46.6753), 1000.0))
    }

    @Test
    fun rideDurationIsWholeMinutesSinceTheServerTimestamp() {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        // The timestamp is ninety minutes and thirty seconds ago, formatted in the default time
        // zone without an offset. The seconds are dropped, so the result is 90, not 91.
        val createdAt = format.format(System.currentTimeMillis() - (90 * 60 + 30) * 1000L)
        assertEquals(90L, getDurationFromNow2PastDate(createdAt))
        assertEquals("05/03/2024", getCustomDate("2024-03-05T14:07:00", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"))
    }

    @Test
    fun registrationChecksEmailAndPhone() {
        assertTrue(isValidEmail("driver@mail.com"))
        assertFalse(isValidEmail("driver@"))
        assertFalse(isValidEmail(""))
        val context = WeakReference<Context>(RuntimeEnvironment.getApplication())
        // A nine-digit number passes for that calling code, while five digits and letters fail.
        assertTrue(isPhoneNumberValid(context, "512345678", "+966"))
        assertFalse(isPhoneNumberValid(context, "12345", "+966"))
        assertFalse(isPhoneNumberValid(context, "abc", "+966"))
    }
}
