package com.norlafen.taxi218driver

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.di.NetworkModule
import com.norlafen.taxi218driver.di.RepoModule
import com.norlafen.taxi218driver.featureauth.domain.usecase.LoginUseCase
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs what is queued on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets the main looper run until [done] holds, while the stand-ins answer on their own threads. */
fun waitFor(what: String = "", timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting $what")
        Thread.sleep(20)
    }
}

/** Signs a driver of the backend stand-in in through the app's LoginUseCase and stores the session. */
fun signIn(phone: String, password: String, countryCode: String = "+218") = run {
    val auth = RepoModule.provideAuthRepo(
        NetworkModule.provideAuthApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttp())))
    val response = runBlocking { LoginUseCase(auth)(countryCode, phone, password) }
    assertTrue(response.msg, response.status)
    val driver = response.data.driver
    PrefsHelper.userId = driver.id
    PrefsHelper.token = driver.token!!
    PrefsHelper.username = driver.firstName
    driver
}

/** Taps a view the user can see. */
fun View.tap() {
    assertTrue("$this is not shown", isShown)
    performClick()
    idle()
}

/** Whether the loading dialog (or another) is up. */
fun loaderShown() = ShadowDialog.getShownDialogs().any { it.isShowing }

/** A GPS fix 5 s after the previous one (location updates come at most every 3 s). */
fun fix(lat: Double, lng: Double) {
    val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis(); accuracy = 5f
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
    idle()
}

/** The signed-in driver's Firestore document as the app's model. */
fun driverDoc() = FirebaseDriverService.getDriverDocument().get().result.toObject(FirebaseDriver::class.java)!!

/** The fragment the nav host of [activity] shows now. */
fun currentScreen(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
