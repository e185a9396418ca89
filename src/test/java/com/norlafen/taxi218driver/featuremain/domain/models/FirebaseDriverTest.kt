/*
 * Checks that a FirebaseDriver built from only a few arguments fills the rest from the PrefsHelper
 * session, with the user id and car category turned into strings, and that writing it to a Parcel
 * and reading it back gives an equal object.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import android.os.Parcel
import com.norlafen.taxi218driver.core.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseDriverTest {

    @Test
    fun defaultsComeFromTheStoredSessionAndSurviveAParcelRoundTrip() {
        PrefsHelper.userId = 12
        PrefsHelper.username = "Ali"
        PrefsHelper.setCarCatId(3)
        PrefsHelper.currentLat = 24.7136
        PrefsHelper.currentLng = 46.6753
        PrefsHelper.setGender(0)
        val driver = FirebaseDriver(accepted = true, bearing = 87.5f, status = 1)
        assertEquals(FirebaseDriver("12", true, true, false, 87.5f, false, "3", 0, false, false,
            24.7136, 46.6753, "Ali", false, false, 1, 0), driver)

        val parcel = Parcel.obtain()
        driver.writeToParcel(parcel, 0)
        // Rewinding to 0 is needed before reading; otherwise createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0)
        assertEquals(driver, FirebaseDriver.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
