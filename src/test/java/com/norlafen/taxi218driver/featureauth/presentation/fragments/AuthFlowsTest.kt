/*
 * Walks the register and forgot-password flows screen by screen on an AuthActivity started from
 * the launch intent. Each test starts on the login destination, against a freshly started Backend
 * seeded with one driver. Small helpers find views in the shown fragment, tap only enabled views,
 * wait for destinations and toasts, read the latest SMS code and move the main looper's clock
 * forward for timers. Assertions compare what the screens show with what the Backend recorded: the
 * SMS sent, the stored driver, its car fields, its document keys and the bytes of the uploaded
 * files.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.currentScreen
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.waitFor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Register and forgot-password, tapped through from the launcher against the backend and SMS stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowsTest {
    private val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var a: AuthActivity

    @Before
    fun setUp() {
        backend.start().addDriver("912345678", "secret1")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        a = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        waitFor { a.navController.currentDestination?.id == R.id.loginFragment }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Views are looked up in the current screen's root, not in the activity, so an id used on
     * several screens resolves to the visible one.
     */
    private fun <T : View> v(id: Int): T = currentScreen(a)!!.requireView().requireViewById<T>(id)
    /**
     * A disabled view is skipped without failing, which lets the resend check below tap a link
     * that is still locked.
     */
    private fun tap(id: Int) = v<View>(id).run { if (isEnabled) performClick() }.also { waitFor { true } }
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    /**
     * Waits until both the destination matches and its fragment has a view; the destination's
     * resource entry name describes the wait.
     */
    private fun at(dest: Int) = waitFor(a.resources.getResourceEntryName(dest)) { a.navController.currentDestination?.id == dest && currentScreen(a)?.view != null }
    /**
     * The toast is reset after a match, so a later wait for the same text cannot pass on this old
     * toast.
     */
    private fun toast(res: Int) = waitFor(a.getString(res)) { ShadowToast.getTextOfLatestToast() == a.getString(res) }
        .also { ShadowToast.reset() }
    private fun error(il: Int) = v<TextInputLayout>(il).error?.toString()
    /**
     * The code is the last six characters of the latest SMS sent to that full number.
     */
    private fun code(phone: String) = backend.lastSmsTo(phone)!!.takeLast(6)
    /** The list's row at [pos], scrolled into view as the user would. */
    private fun item(list: Int, pos: Int): View = v<RecyclerView>(list).run {
        scrollToPosition(pos)
        // Each round idles 16 ms (0 seconds plus 16) until RecyclerView has laid out the requested
        // row.
        while (findViewHolderForAdapterPosition(pos) == null) later(0)
        findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * Converts seconds to milliseconds and adds one 16 ms frame, so later(121) idles 121016 ms.
     */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 16))

    @Test
    fun registerTapsThroughAllStepsAndTheDriverWithItsDocumentsIsOnTheBackend() {
        tap(R.id.first_time_btn); at(R.id.register1Fragment)
        tap(R.id.next_btn)
        assertEquals(a.getString(R.string.required_field), error(R.id.username_il))
        // The terms screen must show the exact text the Backend serves.
        tap(R.id.terms_conditions_tv); at(R.id.termsFragment)
        waitFor { v<TextView>(R.id.txt_tv).text.toString() == backend.terms }
        tap(R.id.back_img); at(R.id.register1Fragment)

        // The picker is set to 218 because the full number that receives the SMS is 218 followed
        // by the typed digits.
        v<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(218)
        type(R.id.username_et, "Omar"); type(R.id.phone_et, "912345678"); type(R.id.email_et, "omar@mail.ly")
        type(R.id.password_et, "pass12"); type(R.id.cpassword_et, "pass12")
        tap(R.id.next_btn); toast(R.string.please_select_your_gender)
        // The seeded driver's phone is refused as already registered, and no code is sent for it.
        tap(R.id.male_tv); tap(R.id.next_btn); toast(R.string.phone_already_exists)
        type(R.id.phone_et, "923456789"); tap(R.id.next_btn); at(R.id.regOtpFragment)
        tap(R.id.back_img); at(R.id.register1Fragment)
        v<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(218); tap(R.id.next_btn); at(R.id.regOtpFragment)
        waitFor { true }
        assertEquals(2, backend.sms.size) // one code per tap, also after coming back
        val first = code("218923456789")

        tap(R.id.resend_tv) // disabled while the timer runs
        assertEquals(2, backend.sms.size)
        // After 121 seconds the link is enabled again, and the resend sends a third SMS with a new
        // code.
        later(121); tap(R.id.resend_tv)
        waitFor { backend.sms.size == 3 }
        assertNotEquals(first, code("218923456789"))
        // The first code has been replaced, so it is now rejected.
        type(R.id.otp_view, first); toast(R.string.invalid_code)
        type(R.id.otp_view, code("218923456789")); at(R.id.register2Fragment)

        // Waits until the list holds every category the Backend serves before a row is chosen.
        v<RecyclerView>(R.id.cats_rv).let { rv -> waitFor { rv.adapter!!.itemCount == backend.categories.size } }
        type(R.id.car_brand_et, "Kia"); type(R.id.car_num_et, "5-12345"); type(R.id.manufacturer_year_et, "2019")
        tap(R.id.next_btn)
        assertEquals(a.getString(R.string.required_field), error(R.id.car_color_il))
        type(R.id.car_color_et, "White"); tap(R.id.next_btn); toast(R.string.please_choose_car_category)
        // Choosing row 1 is what the stored driver later shows as catId 2.
        item(R.id.cats_rv, 1).performClick(); tap(R.id.next_btn); at(R.id.register3Fragment)

        // The messages follow the order in which the start button checks the six image slots. Each
        // slot is filled right after its message, so every tap reveals the next missing one.
        val missing = listOf(R.string.please_choose_driving_license, R.string.please_choose_residence_or_id,
            R.string.please_choose_car_form, R.string.please_choose_profile_pic, R.string.please_choose_full_insurance,
            R.string.please_choose_car_image)
        missing.forEachIndexed { slot, message ->
            tap(R.id.start_now_btn); toast(message)
            pick(slot)
        }
        tap(R.id.start_now_btn); at(R.id.successFragment)

        val d = backend.driver("923456789")!!
        // A gender of 1 is expected after tapping male_tv.
        assertEquals(listOf("Omar", "+218", "omar@mail.ly", "pass12", 1, 2), listOf(d.firstName, d.countryCode, d.email, d.password, d.gender, d.catId))
        assertEquals(listOf("Kia", "5-12345", "2019", "White"), listOf("car_brand", "car_number", "manufacturing_year", "car_color").map { d.car[it] })
        // Five documents are stored under these keys in this order; the profile picture goes to
        // the driver's image instead.
        assertEquals(listOf("driving_license", "identity", "car_form_image", "full_insurance", "car_image"), d.documents.keys.toList())
        val uploads = (d.documents.values + d.image).map { String(backend.files[it.substringAfterLast("/")]!!.bytes) }
        // Slot i uploaded the bytes "doc" plus i. The list follows the document keys and puts the
        // image last, so slot 3, the profile picture, comes at the end.
        assertEquals(listOf("doc0", "doc1", "doc2", "doc4", "doc5", "doc3"), uploads)
    }

    /** The photo picker answers the started intent with a content uri, as Android's picker does. */
    private fun pick(slot: Int) {
        // Tapping a slot's card starts the picker for a result, which is read back just below.
        item(R.id.images_rv, slot).findViewById<View>(R.id.img_card)!!.performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        // The uri ends in 10 plus the slot number, so each slot gets its own content.
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/10$slot")
        // The resolver serves "doc" plus the slot number as the bytes for this uri, and the upload
        // check reads those bytes back.
        shadowOf(a.contentResolver).registerInputStreamSupplier(uri) { "doc$slot".byteInputStream() }
        shadowOf(a).receiveResult(started.intent, RESULT_OK, Intent().setData(uri))
        // The camera icon is hidden once the slot holds an image.
        waitFor { item(R.id.images_rv, slot).findViewById<View>(R.id.camera_img)!!.visibility == View.GONE }
    }

    @Test
    fun forgotPasswordRefusesUnknownPhoneWrongCodeAndMismatchThenTheNewPasswordSignsIn() {
        tap(R.id.forgot_password_tv); at(R.id.phoneFragment)
        tap(R.id.next_btn)
        assertEquals(a.getString(R.string.required_field), error(R.id.phone_il))
        v<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(218)
        type(R.id.phone_et, "955555555"); tap(R.id.next_btn); toast(R.string.phone_not_exist)
        // An unknown phone must not trigger any SMS.
        assertEquals(0, backend.sms.size)
        type(R.id.phone_et, "912345678"); tap(R.id.next_btn); at(R.id.otpFragment)
        tap(R.id.back_img); at(R.id.phoneFragment)
        v<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(218); tap(R.id.next_btn); at(R.id.otpFragment)
        waitFor { true }
        assertEquals(2, backend.sms.size) // one code per tap, also after coming back

        // Picks a six-digit code that differs from the real one, so the wrong-code toast is
        // certain.
        type(R.id.otp_view, "000000".takeIf { it != code("218912345678") } ?: "111111"); toast(R.string.invalid_code)
        type(R.id.otp_view, code("218912345678")); at(R.id.newPasswordFragment)
        // A mismatched confirmation blocks saving and puts its error on the confirm field.
        type(R.id.new_password_et, "fresh9"); type(R.id.c_password_et, "fresh8"); tap(R.id.save_btn)
        assertEquals(a.getString(R.string.password_not_match), error(R.id.c_password_il))
        type(R.id.c_password_et, "fresh9"); tap(R.id.save_btn)
        toast(R.string.password_changed); at(R.id.loginFragment)
        assertEquals("fresh9", backend.driver("912345678")!!.password)

        v<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(218)
        type(R.id.phone_et, "912345678"); type(R.id.password_et, "fresh9"); tap(R.id.next_btn)
        // Signing in with the new password ends like any login: the activity finishes and
        // MainActivity starts.
        waitFor { a.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(backend.sessions.isEmpty())
    }
}
