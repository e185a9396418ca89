package com.norlafen.taxi218driver

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.di.NetworkModule
import com.norlafen.taxi218driver.di.RepoModule
import com.norlafen.taxi218driver.featureauth.domain.usecase.LoginUseCase
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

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
fun signIn(phone: String, password: String, countryCode: String = "+218") {
    val auth = RepoModule.provideAuthRepo(
        NetworkModule.provideAuthApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttp())))
    val driver = runBlocking { LoginUseCase(auth)(countryCode, phone, password) }.data.driver
    PrefsHelper.userId = driver.id
    PrefsHelper.token = driver.token!!
    PrefsHelper.username = driver.firstName
}

/** The fragment the nav host of [activity] shows now. */
fun currentScreen(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
