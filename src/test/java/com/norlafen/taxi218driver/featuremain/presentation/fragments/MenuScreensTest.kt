/*
 * Exercises MainActivity's menu screens against a started Backend. Before each test a driver and a
 * customer are seeded, the driver is signed in, its Firebase document is created, and location and
 * notification permissions are granted. Trips are set up through the app's own repository, built
 * from the same NetworkModule and RepoModule providers, so the server sees the calls the app
 * makes. Screens are read by collecting the texts of all shown TextViews and waiting until the
 * expected ones appear, while navigation goes through the menu helper and back taps.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.Review
import com.google.firebase.messaging.RemoteMessage
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.currentScreen
import com.norlafen.taxi218driver.databinding.FragmentChatRoomBinding
import com.norlafen.taxi218driver.databinding.FragmentMenuBinding
import com.norlafen.taxi218driver.di.NetworkModule
import com.norlafen.taxi218driver.di.RepoModule
import com.norlafen.taxi218driver.fcm.MyFirebaseMessagingService
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FinishRideBody
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.ChatRoomFragment
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home.HomeFragment
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking.RideTrackingFragment
import com.norlafen.taxi218driver.idle
import com.norlafen.taxi218driver.signIn
import com.norlafen.taxi218driver.tap
import com.norlafen.taxi218driver.waitFor
import java.math.RoundingMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The menu's lists, chats and info screens, opened as a driver does, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var driver: backend.Driver
    private lateinit var customer: backend.Customer
    private lateinit var activity: MainActivity
    /**
     * It is built on first use, which comes after setUp has started the Backend.
     */
    private val repo by lazy {
        RepoModule.provideMainRepo(NetworkModule.provideMainApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttp())))
    }

    @Before
    fun signInDriver() {
        backend = Backend().start()
        driver = backend.addDriver("910000009", "secret", "Omar")
        customer = backend.addCustomer("Sara", "920000001", "Ali")
        signIn("910000009", "secret")
        FirebaseDriverService.createDriver(FirebaseDriver())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, POST_NOTIFICATIONS)
    }

    @After
    fun stop() = backend.stop()

    private fun launch(intent: Intent? = null) {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        // The calling package is set before setup(), so it is already in place when the activity
        // is created.
        shadowOf(controller.get()).setCallingPackage(app.packageName)
        activity = controller.setup().get()
    }

    private fun screen() = currentScreen(activity)
    /**
     * Polls done until it returns a non-null value, then hands that value back; what becomes the
     * wait's description.
     */
    private fun <T> on(what: String, done: () -> T?): T { var r: T? = null; waitFor(what) { r = done(); r != null }; return r!! }

    /** Visible texts of the current screen (typed ones aside). */
    private fun shown(v: View = screen()!!.requireView()): List<String> = when {
        // EditText is checked before TextView because it is a TextView subclass; this keeps typed
        // input out of the result, while hidden branches are skipped whole.
        !v.isShown || v is EditText -> emptyList()
        v is TextView -> listOf(v.text.toString())
        // Walks the children depth first, so texts come in layout order.
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only containment is checked, so order does not matter and other texts may also be present.
     */
    private fun showing(vararg texts: String) = waitFor(texts.joinToString()) { shown().containsAll(texts.toList()) }

    private fun tapId(id: Int) = screen()!!.requireView().findViewById<View>(id)!!.tap()
    private fun back() = tapId(R.id.back_img)
    /**
     * Waits until the RecyclerView has bound a holder at position i and returns its row view.
     */
    private fun item(rv: Int, i: Int) = on("item $i") {
        screen()!!.requireView().findViewById<RecyclerView>(rv)!!.findViewHolderForAdapterPosition(i)?.itemView
    }

    /** Opens the menu from home or tracking (unless it is open) and taps one of its rows. */
    private fun menu(row: (FragmentMenuBinding) -> View) {
        // The open menu is recognised by its my_rides_tv row, not by fragment type, so the check
        // works from both home and tracking.
        fun menuView() = screen()?.view?.takeIf { it.findViewById<View>(R.id.my_rides_tv) != null }
        // The button is tapped only once it is shown, and not at all if the menu is already open.
        if (menuView() == null) on("menu button") { screen()?.view?.findViewById<View>(R.id.menu_img)?.takeIf { it.isShown } }.tap()
        row(FragmentMenuBinding.bind(on("menu") { menuView() })).tap()
    }

    private fun s(id: Int) = app.getString(id)

    /** A trip the driver took through the app's repo: accepted, then cancelled, or driven, billed and paid. */
    private fun trip(paid: Boolean?) = backend.createTrip(customer.id, 32.88, 13.19, "Martyrs Square", 32.86, 13.20, "Airport Road").also { t ->
        runBlocking {
            repo.acceptTrip(t.id)
            if (paid == false) repo.cancelTrip(t.id) else if (paid == true) {
                repo.arrived(t.id); repo.startTrip(t.id)
                repo.finishTrip(FinishRideBody(t.id, 32.86, 13.20, "Airport Road", 3.5f, 12)); repo.confirmPayment(t.id)
            }
        }
    }

    @Test
    fun myRidesAndNotificationsShowTheServersListsOrTheirEmptyState() {
        launch()
        // Menu rows are opened from home, so the test waits for HomeFragment first.
        on("home") { screen() as? HomeFragment }
        menu { it.myRidesTv }
        // With no trips and no notifications yet, both lists show their empty-state texts.
        showing(s(R.string.my_rides), s(R.string.no_trips_yet))
        back()
        menu { it.notificationTv }
        showing(s(R.string.notifications), s(R.string.no_notifications_yet))
        back(); back()

        val cancelled = trip(paid = false)
        val done = trip(paid = true)
        backend.notify(driver.id, "Weekly bonus", "Drive 10 trips this week")
        menu { it.myRidesTv }
        // The finished trip sits at row 0 and the cancelled one at row 1, which the taps below
        // rely on.
        showing("#${done.id}", s(R.string.finished), "#${cancelled.id}", s(R.string.cancelled), "Airport Road")
        assertTrue(s(R.string.no_trips_yet) !in shown())
        item(R.id.rides_rv, 1).tap()
        showing(s(R.string.ride_details), "#${cancelled.id}", "Martyrs Square")
        // The details screen shows the cancelled label exactly once.
        assertEquals(1, shown().count { it == s(R.string.cancelled) })
        back()
        item(R.id.rides_rv, 0).tap()
        showing("#${done.id}", "Sara Ali")
        tapId(R.id.bill_card)
        val currency = s(R.string.currency)
        val server = backend.trip(done.id)!!
        // Amounts are compared after rounding half up to whole units, so a total of 12.5 shows as
        // 13.
        showing("${s(R.string.bill)} #${done.id}", "${server.finalTotal!!.setScale(0, RoundingMode.HALF_UP)} $currency",
            "${server.profit.setScale(0, RoundingMode.HALF_UP)} $currency")
        activity.onBackPressedDispatcher.onBackPressed(); idle(); back(); back()

        menu { it.notificationTv }
        showing("Weekly bonus", "Drive 10 trips this week")
        assertTrue(s(R.string.no_notifications_yet) !in shown())
    }

    @Test
    fun fromTrackingTheReviewsAndBothChatsLoadSendAndRefresh() {
        // A trip that is accepted but not finished makes the app open on the tracking screen.
        trip(paid = null)
        customer.reviews += Review(90, "Khaled", 4f, "Polite and on time", "2024-05-01T10:00:00")
        backend.customerSays(customer.id, driver.id, "I am at the gate")
        launch()
        val tracking = on("tracking") { (screen() as? RideTrackingFragment)?.takeIf { it.view != null } }

        on("rating") { tracking.binding.rideDetailsLayout.ratingTv.takeIf { it.isShown } }.tap()
        showing(s(R.string.reviews_of_previous_drivers), "Khaled", "Polite and on time")
        back()

        on("chat") { tracking.binding.rideDetailsLayout.chatImg.takeIf { it.isShown } }.tap()
        showing("Sara Ali", "I am at the gate")
        val chat = FragmentChatRoomBinding.bind(screen()!!.requireView())
        // A message of two spaces is not sent, so the Backend still holds only the customer's
        // first message.
        chat.messageEt.setText("  ")
        chat.sendMessageImg.tap()
        assertEquals(1, backend.messages.size)
        chat.messageEt.setText("Coming now")
        chat.sendMessageImg.tap()
        showing("I am at the gate", "Coming now")
        // The reply is stored under the customer's id with userIsSender 0, meaning it was not sent
        // by the customer.
        assertEquals(listOf(0), backend.messages.filter { it.message == "Coming now" && it.userId == customer.id }.map { it.userIsSender })
        // The input field is cleared after a send succeeds.
        assertEquals("", chat.messageEt.text.toString())
        backend.customerSays(customer.id, driver.id, "See you")
        pull(chat)
        showing("Coming now", "See you")
        back()

        menu { it.technicalTv }
        showing(s(R.string.technical_support))
        val support = FragmentChatRoomBinding.bind(screen()!!.requireView())
        // The support chat starts empty for this driver.
        assertEquals(0, support.messagesRv.adapter!!.itemCount)
        support.messageEt.setText("The map froze")
        support.sendMessageImg.tap()
        showing("The map froze")
        assertEquals(listOf("The map froze"), backend.supportMessages.filter { it.driverId == driver.id }.map { it.message })
        backend.supportSays(driver.id, "Please update the app")
        pull(support)
        showing("The map froze", "Please update the app")
        backend.stop()
        // With the Backend stopped the refresh fails, and the check only needs some toast text to
        // appear.
        pull(support)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    /** Pulls the chat down: the spinner shows and the layout calls its refresh listener. */
    private fun pull(chat: FragmentChatRoomBinding) {
        // Refreshing is turned on first because the wait below ends when the fragment turns it
        // off.
        chat.refresher.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(chat.refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("refreshed") { !chat.refresher.isRefreshing }
    }

    @Test
    fun aChatPushOpensTheChatAndTheInfoScreensShowTheServersTexts() {
        backend.customerSays(customer.id, driver.id, "Where are you?")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Replays the data of the push the Backend recorded for the customer's message into the
        // service.
        service.onMessageReceived(RemoteMessage.Builder("fcm").setData(backend.pushes.last().data).build())
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // Android starts a notification's activity on behalf of the app that made the PendingIntent.
        launch(shadowOf(notification.contentIntent).savedIntent)
        on("chat") { screen() as? ChatRoomFragment }
        showing("Sara", "Where are you?")
        activity.onBackPressedDispatcher.onBackPressed()

        backend.putQuestion("How do I see my rides?", "Open My rides in the menu.")
        menu { it.helpTv }
        // Expects a question the test did not add next to the one it added; answers stay hidden
        // until a row is tapped.
        showing(s(R.string.help), "How do I go online?", "How do I see my rides?")
        assertTrue("Open My rides in the menu." !in shown())
        // Row 2 is the question added above.
        item(R.id.questions_rv, 2).tap()
        showing("Open My rides in the menu.")
        back()

        menu { it.contactUsTv }
        showing(backend.contactPhone, backend.contactWhatsapp)
        tapId(R.id.phone_cl)
        // The phone row must start a dial intent for the Backend's contact number.
        shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:${backend.contactPhone}", it.action to it.dataString) }
        tapId(R.id.contact_cl)
        assertEquals("https://wa.me/218920000000", shadowOf(app).nextStartedActivity.dataString)
        back()

        menu { it.aboutTv }
        showing(s(R.string.about_us), backend.about)
        back()
        menu { it.termsTv }
        showing(s(R.string.terms_conditions), backend.terms)
    }
}
