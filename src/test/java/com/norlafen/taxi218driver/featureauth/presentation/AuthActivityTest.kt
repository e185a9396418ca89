/*
 * Runs the sign-in screen end to end against a Backend object that is started with one seeded
 * driver before each test and stopped after it. Each test launches the app as the launcher would
 * and fills the login form through its views. It then asserts on field errors, toasts, the
 * PrefsHelper session and the next started activity. The last test relaunches within the same test
 * to show that a stored session skips login.
 */
package com.norlafen.taxi218driver.featureauth.presentation

import android.content.Intent
import android.widget.EditText
import backend.Backend
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.idle
import com.norlafen.taxi218driver.waitFor
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    private val backend = Backend()
    /**
     * This is a getter, not a stored value, so each access reads the application of the test that
     * is running at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend.start().addDriver("912345678", "secret1", firstName = "Salem", catId = 2)
    }

    @After
    fun tearDown() = backend.stop()

    /** Starts the manifest's launcher activity as Android would. */
    private fun launch(): AuthActivity {
        // Resolving the launch intent through the package manager checks that the manifest really
        // makes AuthActivity the launcher, instead of assuming it.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        // Robolectric's setup() drives the activity through create, start and resume before the
        // helper returns it.
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun AuthActivity.login(phone: String, password: String) {
        // Country code 218 is chosen before the phone is typed, so validation applies to that
        // country.
        requireViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(218)
        requireViewById<EditText>(R.id.phone_et).setText(phone)
        requireViewById<EditText>(R.id.password_et).setText(password)
        requireViewById<android.view.View>(R.id.next_btn).performClick()
        idle()
    }

    @Test
    fun freshInstallShowsLoginAndRefusesEmptyOrInvalidFields() {
        val activity = launch()
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        val required = activity.getString(R.string.required_field)

        // Errors appear one at a time: first an empty phone, then the too-short "12", then a valid
        // phone with an empty password, which clears the phone error.
        activity.login("", "secret1")
        assertEquals(required, activity.requireViewById<TextInputLayout>(R.id.phone_il).error)

        activity.login("12", "secret1")
        assertEquals(activity.getString(R.string.invalid_phone), activity.requireViewById<TextInputLayout>(R.id.phone_il).error)

        activity.login("912345678", "")
        assertNull(activity.requireViewById<TextInputLayout>(R.id.phone_il).error)
        assertEquals(required, activity.requireViewById<TextInputLayout>(R.id.password_il).error)
        // nextStartedActivity is null when nothing was started, so none of these attempts left the
        // login screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStoresNoSession() {
        val activity = launch()
        activity.login("912345678", "wrong")
        // The server's answer arrives later, so the test first waits for any toast and only then
        // compares its text.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
        // After the rejected login the stored user id is still -1, which means there is no
        // session.
        assertEquals(-1, PrefsHelper.userId)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun loginStoresTheSessionOpensHomeAndTheNextStartSkipsLogin() {
        val activity = launch()
        activity.login("912345678", "secret1")
        // Success shows up as AuthActivity finishing itself after it starts MainActivity.
        waitFor { activity.isFinishing }

        val driver = backend.driver("912345678")!!
        assertEquals(driver.id, PrefsHelper.userId)
        // The stored token must be a session the Backend issued for this same driver.
        assertEquals(driver, backend.sessions[PrefsHelper.token])
        assertEquals("Salem", PrefsHelper.username)
        assertEquals(2, PrefsHelper.getCarCatId())
        // A fresh login flags the push token for upload.
        assertTrue(PrefsHelper.shouldUpdateFCMToken())

        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The started intent is built into a real MainActivity to confirm that it lands on home.
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        idle()
        assertEquals(R.id.homeFragment, home.navController.currentDestination?.id)

        // Second start: the splash finds the stored session and opens MainActivity without login.
        val again = launch()
        // The activity is already finishing right after setup, so the redirect happens during
        // startup with no user input.
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
