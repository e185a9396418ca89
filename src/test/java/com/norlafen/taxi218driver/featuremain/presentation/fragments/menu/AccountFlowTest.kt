/*
 * Drives the menu, profile, wallet, password, logout and delete-account screens of MainActivity
 * under Robolectric as a signed-in driver, then checks both what the screens show and what the
 * backend and Firestore end up holding. Every test starts in openHome, which starts the backend,
 * signs in, writes the driver's Firestore document, grants permissions, opens the activity and
 * taps into the menu. stop shuts the backend and fails the test if anything was thrown on the main
 * thread. The helper v returns the view from the last child fragment of the nav host that has the
 * id, so it reads a dialog over the screen beneath it; tap, type, text and waitToast all build on
 * it.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.menu

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.money
import com.google.android.material.textfield.TextInputLayout
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.idle
import com.norlafen.taxi218driver.loaderShown
import com.norlafen.taxi218driver.signIn
import com.norlafen.taxi218driver.tap
import com.norlafen.taxi218driver.waitFor
import java.io.File
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The menu, profile and wallet jobs as a signed-in driver does them, against the backend and Firestore stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so every test gets its own backend with no
     * accounts or trips left over from another test.
     */
    private val backend = Backend()
    private lateinit var activity: MainActivity
    /**
     * A getter because activity is only assigned in openHome; reading it any earlier would throw
     * for an uninitialized lateinit.
     */
    private val nav get() = activity.navController
    /** What the app throws on the main thread, where a device would stop it. */
    private val crashes = mutableListOf<Throwable>()
    /**
     * Captured when the instance is built, before openHome installs the collecting handler, so
     * that stop can put it back.
     */
    private val defaultHandler = Thread.currentThread().uncaughtExceptionHandler

    @Before
    fun openHome() {
        // Main-thread exceptions are collected instead of ending the run; stop asserts that the
        // list is empty, so a crash fails the test that caused it.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // The first name Salem given here is what the menu header is checked against at the end of
        // setup.
        backend.start().addDriver("910000002", "secret", firstName = "Salem")
        signIn("910000002", "secret")
        // The document starts online (status 1); the logout test expects the app to turn it to 0.
        FirebaseDriverService.createDriver(FirebaseDriver(status = 1))
        // Granted before the activity is built, so it starts with location and notification access
        // already held.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home has to be the current destination with its menu icon inflated, or the tap below
        // finds no view.
        waitFor("home") { nav.currentDestination?.id == R.id.homeFragment && v<View>(R.id.menu_img) != null }
        tap(R.id.menu_img)
        assertEquals(R.id.menuFragment, nav.currentDestination?.id)
        assertEquals("Salem", v<TextView>(R.id.username_tv)!!.text.toString())
    }

    @After
    fun stop() {
        backend.stop()
        Thread.currentThread().uncaughtExceptionHandler = defaultHandler
        assertEquals(listOf<Throwable>(), crashes)
    }

    /** A view of the top screen or dialog. */
    private fun <T : View> v(id: Int): T? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.mapNotNull { it.view?.findViewById<T>(id) }.lastOrNull()

    /**
     * tap and type throw when the view is missing from the top screen, while text returns null, so
     * text can be polled inside waitFor.
     */
    private fun tap(id: Int) = v<View>(id)!!.tap()
    private fun type(id: Int, text: String) = v<EditText>(id)!!.setText(text)
    /**
     * Matches only the latest toast, and only on exact text; an earlier toast with the same text
     * does not count once a newer one has replaced it.
     */
    private fun waitToast(text: String) = waitFor(text) { ShadowToast.getTextOfLatestToast() == text }
    private fun str(id: Int) = activity.getString(id)
    private fun text(id: Int) = v<TextView>(id)?.text?.toString()
    /**
     * Looked up again on every read, so it shows what the app has sent to the backend; it is null
     * once the account is deleted.
     */
    private val me get() = backend.driver("910000002")

    /** Picks a date in the date dialog that tapping [id] opens. */
    private fun pickDate(id: Int, year: Int, month: Int, day: Int) {
        // The tap opens a DatePickerDialog, which is set and confirmed with its positive button;
        // idle then lets the picked date reach the screen. Months start at 0, as in
        // DatePickerDialog, so 11 means December.
        tap(id)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(year, month, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
    }

    @Test
    fun eachMenuRowOpensItsDestination() {
        // Each menu row is paired with the destination it must open; add balance, withdraw and
        // logout are dialogs, and the others are full screens.
        mapOf(R.id.my_acc_tv to R.id.profileFragment, R.id.my_rides_tv to R.id.myRidesFragment,
            R.id.add_balance_tv to R.id.addDialog, R.id.withdraw_money_tv to R.id.withdrawDialog,
            R.id.notification_tv to R.id.notificationsFragment, R.id.help_tv to R.id.helpFragment,
            R.id.technical_tv to R.id.techSupportFragment, R.id.contact_us_tv to R.id.contactsFragment,
            R.id.terms_tv to R.id.termsFragment, R.id.about_tv to R.id.aboutFragment, R.id.logout_tv to R.id.logoutDialog
        ).forEach { (row, destination) ->
            tap(row)
            assertEquals(destination, nav.currentDestination?.id)
            // A dialog destination is closed with its own close image, and a screen with the back
            // key; either way the menu should come back.
            if (nav.currentDestination is DialogFragmentNavigator.Destination) tap(R.id.close_img) else activity.onBackPressedDispatcher.onBackPressed()
            // Waits until the menu is current and the row's view can be found again before the
            // next row is tapped.
            waitFor { nav.currentDestination?.id == R.id.menuFragment && v<View>(row) != null }
        }
        tap(R.id.back_img)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun profileShowsTheDriverAndEditSavesNameGenderAndPicture() {
        me!!.car["car_brand"] = "Toyota"
        // Because gender starts unset, the gender 0 checked after saving can only come from
        // choosing female.
        me!!.gender = null // not chosen yet
        tap(R.id.my_acc_tv)
        waitFor { text(R.id.username_tv) == "Salem" }
        // The car brand comes from the backend record changed just above, so the profile must read
        // it from the server.
        assertEquals(listOf("Toyota", "Economy"), listOf(text(R.id.car_brand_et), text(R.id.cat_name_tv)))
        assertEquals(6, v<RecyclerView>(R.id.images_rv)!!.adapter!!.itemCount)

        tap(R.id.edit_tv)
        waitFor { text(R.id.username_et) == "Salem" }
        // An empty name is refused before saving, with required_field shown as the field's error.
        type(R.id.username_et, "")
        tap(R.id.save_btn)
        assertEquals(str(R.string.required_field), v<EditText>(R.id.username_et)!!.error)

        type(R.id.username_et, "Omar")
        type(R.id.email_et, "omar@example.com")
        tap(R.id.female_tv)
        // The bytes 1, 2, 3 written here are compared at the end with the file the backend stored.
        val picture = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        tap(R.id.user_img)
        // Tapping the picture starts an activity for result; the test answers that same intent
        // with RESULT_OK and the file's Uri, the way a picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picture)))
        // Lets the picked image be handled before save is tapped.
        idle()
        tap(R.id.save_btn)
        waitToast(str(R.string.profile_update))
        waitFor { nav.currentDestination?.id == R.id.profileFragment && text(R.id.username_tv) == "Omar" }
        // Choosing female is stored as gender 0.
        assertEquals(listOf("Omar", "omar@example.com", 0), listOf(me!!.firstName, me!!.email, me!!.gender))
        // The uploaded file is found by the last path segment of the driver's image URL, and its
        // bytes must equal what was picked.
        assertEquals(listOf<Byte>(1, 2, 3), backend.files[me!!.image.substringAfterLast('/')]!!.bytes.toList())
        assertFalse(loaderShown())
    }

    @Test
    fun addBalanceByVoucherThenSummaryForADateRangeAndWithdraw() {
        // One ride paid today, worth 12.00 to the driver.
        val customer = backend.addCustomer("Sara", "920000001")
        // The driver's profit of 12.00, not the final total of 15.00, is what the summary shows
        // for the date range below.
        backend.createTrip(customer.id, 32.88, 13.19, "A", 32.86, 13.2, "B").run {
            driver = me; paid = true; profit = money(12.0); finalTotal = money(15.0)
        }
        tap(R.id.add_balance_tv)
        tap(R.id.add_balance_btn)
        // An empty code is refused on the form with required_field.
        assertEquals(str(R.string.required_field), v<EditText>(R.id.price_et)!!.error)
        type(R.id.price_et, "WRONGCODE")
        tap(R.id.add_balance_btn)
        // The server's refusal message is shown as a toast.
        waitToast("This code is not valid")
        // The backend issues a real voucher worth 50; redeeming it raises the balance from 0 to
        // 50.00 and returns to the menu.
        type(R.id.price_et, backend.issueVoucher(BigDecimal(50)))
        tap(R.id.add_balance_btn)
        waitToast(str(R.string.balance_added_successfully))
        waitFor { nav.currentDestination?.id == R.id.menuFragment }
        assertEquals(BigDecimal("50.00"), me!!.balance)

        tap(R.id.my_acc_tv)
        waitFor { v<View>(R.id.profile_summary_label_tv) != null }
        tap(R.id.profile_summary_label_tv)
        // The balance is shown with two decimals and the currency, as in 50.00 LYD.
        waitFor { text(R.id.balance_tv) == "50.00 LYD" }
        // One ride overall, and one ride worth 12.00 LYD in the default date range, so the default
        // range takes in a ride created today.
        assertEquals(listOf("1", "12.00 LYD", "1"), listOf(R.id.rides_count_tv, R.id.date_balance_tv, R.id.date_rides_count_tv).map(::text))
        pickDate(R.id.to_et, 2020, 11, 31)
        // An end date of month 11, day 31 of 2020 on its own is refused while the start date is
        // still later than it.
        waitToast("Choose a valid date range")
        pickDate(R.id.from_et, 2020, 0, 1)
        waitFor { text(R.id.date_rides_count_tv) == "0" }
        // With the range set to 2020-01-01 through 2020-12-31, today's ride falls outside, so it
        // shows 0.00 LYD, while the overall ride count stays at 1.
        assertEquals(listOf("2020-01-01", "2020-12-31", "0.00 LYD", "1"), listOf(R.id.from_et, R.id.to_et, R.id.date_balance_tv, R.id.rides_count_tv).map(::text))
        // Withdraw opens from the summary screen, and after success the app comes back to that
        // screen.
        tap(R.id.withdraw_money_tv)
        tap(R.id.send_btn)
        assertEquals(str(R.string.required_field), v<EditText>(R.id.price_et)!!.error)
        type(R.id.price_et, "80")
        tap(R.id.send_btn)
        // 80 is more than the 50.00 balance, so the server refuses it.
        waitToast("Your balance is not enough")
        type(R.id.price_et, "20")
        tap(R.id.send_btn)
        waitToast(str(R.string.money_withdrawn))
        // Withdrawing 20 leaves 50.00 − 20.00 = 30.00 LYD.
        waitFor { nav.currentDestination?.id == R.id.summaryFragment && text(R.id.balance_tv) == "30.00 LYD" }
        // The backend records exactly one withdrawal of 20.00 for this driver.
        assertEquals(listOf(me!!.id to BigDecimal("20.00")), backend.withdrawals)
        assertFalse(loaderShown())
    }

    @Test
    fun changePasswordRefusesMismatchAndWrongOldPassword() {
        tap(R.id.my_acc_tv)
        waitFor { v<View>(R.id.change_password_btn) != null }
        // The profile's change_password_btn opens the password screen, and that screen has its own
        // button with the same id; v finds it there.
        tap(R.id.change_password_btn)
        type(R.id.old_password_et, "secret")
        type(R.id.new_password_et, "newer1")
        type(R.id.c_new_password_et, "newer2")
        tap(R.id.change_password_btn)
        // A confirmation that differs from the new password is caught on the form and shown on the
        // confirm field's layout.
        assertEquals(str(R.string.password_not_match), v<TextInputLayout>(R.id.c_new_password_il)!!.error)
        type(R.id.old_password_et, "wrong")
        type(R.id.c_new_password_et, "newer1")
        tap(R.id.change_password_btn)
        waitToast("The old password is wrong")
        // A wrong old password leaves the stored password unchanged.
        assertEquals("secret", me!!.password)
        type(R.id.old_password_et, "secret")
        tap(R.id.change_password_btn)
        waitToast(str(R.string.password_changed))
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
        // Signing in with the new password after the change.
        signIn("910000002", "newer1")
    }

    @Test
    fun logoutSetsTheDriverOfflineAndOpensAuth() {
        // Read before logout, because logout empties the token.
        val token = PrefsHelper.token
        val doc = FirebaseDriverService.getDriverDocument()
        tap(R.id.logout_tv)
        tap(R.id.no_btn)
        // Answering no keeps the menu in place.
        assertEquals(R.id.menuFragment, nav.currentDestination?.id)
        tap(R.id.logout_tv)
        tap(R.id.come_back_btn)
        waitFor { activity.isFinishing }
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The document captured before logout now has status 0.
        assertEquals(0, doc.get().result.toObject(FirebaseDriver::class.java)!!.status)
        // Logout leaves userId at -1 and the token empty.
        assertEquals(-1 to "", PrefsHelper.userId to PrefsHelper.token)
        // The server session for the old token is gone as well.
        assertNull(backend.sessions[token])
    }

    @Test
    fun deleteAccountAfterConfirmRemovesItAndOpensAuth() {
        tap(R.id.my_acc_tv)
        waitFor { v<View>(R.id.delete_acc_btn) != null }
        tap(R.id.delete_acc_btn)
        tap(R.id.no_btn)
        // Answering no leaves the profile open.
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
        tap(R.id.delete_acc_btn)
        tap(R.id.yes_btn)
        waitToast(str(R.string.account_deleted))
        waitFor { activity.isFinishing }
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(-1, PrefsHelper.userId)
        // After a yes, the backend no longer has a driver with this phone number.
        assertNull(me)
    }
}
