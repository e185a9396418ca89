/*
 * Plays the driver's side of a ride under Robolectric: a backend push delivered through the
 * messaging service, the request card on home, accepting, the tracking screen's met, start and
 * finish steps, then the bill, payment, rating, and cancelling by either side. signInAndOpen
 * starts the backend, signs the driver in, writes a fresh driver document, grants location and
 * notifications, enables GPS, hands the messaging service a new token, opens MainActivity and
 * gives a first position. The helpers chain: customerOrders creates the trip and delivers its
 * push, newTripPush waits for the card and its route, and accept taps accept and waits for the
 * tracking screen. detour opens a screen and comes back with the back key, so a test can check
 * that returning screens don't act on the trip twice.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.currentScreen
import com.norlafen.taxi218driver.driverDoc
import com.norlafen.taxi218driver.fix
import com.norlafen.taxi218driver.idle
import com.norlafen.taxi218driver.loaderShown
import com.norlafen.taxi218driver.tap
import com.norlafen.taxi218driver.signIn
import com.norlafen.taxi218driver.waitFor
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.databinding.FragmentBillBinding
import com.norlafen.taxi218driver.databinding.FragmentChatRoomBinding
import com.norlafen.taxi218driver.fcm.MyFirebaseMessagingService
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.DestinationsAdapter
import com.norlafen.taxi218driver.featuremain.presentation.fragments.bill.BillFragment
import com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.ChatRoomFragment
import com.norlafen.taxi218driver.featuremain.presentation.fragments.menu.MenuFragment
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home.HomeFragment
import com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews.ReviewsFragment
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking.RideTrackingFragment
import com.norlafen.taxi218driver.featuremain.presentation.locationservice.LocationService
import java.math.RoundingMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The ride jobs as a driver does them in MainActivity, against the backend, Firestore and location stand-ins. */
@RunWith(RobolectricTestRunner::class)
class RideFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private lateinit var backend: Backend
    /**
     * Kept so tests can pause, stop or destroy this activity and build another one.
     */
    private lateinit var opened: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun signInAndOpen() {
        backend = Backend().start()
        val driver = backend.addDriver("910000001", "secret")
        signIn("910000001", "secret")
        FirebaseDriverService.createDriver(FirebaseDriver()) // Firestore's documents outlive a test
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, POST_NOTIFICATIONS)
        // The GPS provider is marked enabled in the shadow location manager.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The token is handed over before the activity opens; the first test checks that the
        // backend receives it.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        opened = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = opened.get()
        // Home's view has to exist before the first position is given.
        waitFor { home()?.view != null }
        // The starting position is close to the pickup at 32.8810, 13.1910.
        fix(32.8800, 13.1900)
    }

    @After
    fun stop() = backend.stop()

    /**
     * Returns whichever screen is shown now, so the helpers below always follow the current
     * activity.
     */
    private fun current(): Fragment? = currentScreen(activity)

    /**
     * Null when another screen is on top, which lets waitFor poll it.
     */
    private fun home() = current() as? HomeFragment
    /**
     * A hard cast, so it throws unless tracking is the screen shown.
     */
    private fun tracking() = current() as RideTrackingFragment
    /** A customer orders a ride with one stop; the backend's push reaches the app's messaging service. */
    private fun customerOrders(): backend.Trip {
        val customer = backend.addCustomer("Sara", "920000001", "Ali")
        // A pickup, a destination and one stop at Old Market; driverId sends the order to the
        // signed-in driver.
        val trip = backend.createTrip(customer.id, 32.8810, 13.1910, "Martyrs Square", 32.8600, 13.2000, "Airport Road",
            stops = listOf(Triple(32.8700, 13.1950, "Old Market")), driverId = PrefsHelper.userId)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The backend's last push data goes to a freshly created messaging service, the way FCM
        // would deliver it.
        service.onMessageReceived(RemoteMessage.Builder("fcm").setData(backend.pushes.last().data).build())
        return trip
    }

    /** The customer's order, shown on the open home screen with its route. */
    private fun newTripPush(): backend.Trip {
        val trip = customerOrders()
        val card = home()!!.binding.requestRideLayout
        // Both the visible card and a filled duration are needed, since the tests read route
        // values from home.
        waitFor("route") { card.root.visibility == View.VISIBLE && home()!!.binding.durationTv.text.isNotEmpty() }
        return trip
    }

    @Test
    fun theNewFcmTokenIsSentOnceAndGoingOnlineOrOfflineSetsStatusAndLocationService() {
        // The flag is cleared when the answer arrives, after the server has stored the token.
        waitFor("token sent") { backend.driver("910000001")!!.fcmToken == "fcm-token-1" && !PrefsHelper.shouldUpdateFCMToken() }

        // The status area toggles: the first tap goes online and the second goes offline.
        val binding = home()!!.binding
        binding.statusCl.tap()
        waitFor { driverDoc().status == 1 }
        assertEquals(activity.getString(R.string.connected), binding.statusTv.text)
        // Going online sets status 1, shows connected and starts LocationService.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        binding.statusCl.tap()
        waitFor { driverDoc().status == 0 }
        assertEquals(activity.getString(R.string.not_connected), binding.statusTv.text)
        // Going offline sets status 0 and stops LocationService.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aNewTripPushShowsTheRequestAndRefusingHidesIt() {
        val trip = newTripPush()
        val binding = home()!!.binding
        val card = binding.requestRideLayout
        // The customer's first and last names are joined with a space.
        assertEquals("Sara Ali", card.customerNameTv.text.toString())
        assertEquals("Martyrs Square", card.srcTv.text.toString())
        assertEquals("Airport Road", card.desTvTv.text.toString())
        assertEquals(listOf("Old Market"), (card.destListRv.adapter as DestinationsAdapter).currentList.map { it.destAddress })
        // The distance is the backend trip's distanceKm followed by " km".
        assertEquals("${trip.distanceKm} km", binding.distanceTv.text.toString())
        // The duration is a whole number followed by " mins".
        assertTrue(binding.durationTv.text.matches(Regex("\\d+ mins")))

        card.closeImg.tap()
        waitFor { card.root.visibility == View.GONE }
        // Refusing sets refused on the driver document and hides the card.
        assertTrue(driverDoc().refused)
        assertFalse(loaderShown())
    }

    @Test
    fun aTripOpenedFromItsNotificationIsNotAskedAgainOnTheWayBackHome() {
        opened.pause().stop() // the app is in the background
        customerOrders()
        // The last notification is the trip's; its content intent is replayed to build a new
        // activity.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        val fromNotification = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        // Navigation trusts a deep link only from the app itself, the sender of its own pending intent.
        shadowOf(fromNotification.get()).setCallingPackage(app.packageName)
        // activity is reassigned so that the helpers read the screen opened from the notification.
        activity = fromNotification.setup().get()
        waitFor("request") { home()?.binding?.requestRideLayout?.customerNameTv?.text.toString() == "Sara Ali" }
        home()!!.binding.requestRideLayout.closeImg.tap() // before this activity has a position
        waitFor { home()!!.binding.requestRideLayout.root.visibility == View.GONE }

        // A round trip to the menu brings home back with a new view.
        detour({ home()!!.binding.menuImg }, MenuFragment::class.java)
        // A fetch of the trip on the way back would show the card again when it answers.
        waitFor { home()!!.viewModel.pendingTripFlow.value !is Resource.Loading }
        // Lets any late answers reach the screen before the card is checked.
        idle()
        assertEquals(View.GONE, home()!!.binding.requestRideLayout.root.visibility)
    }

    /**
     * Shows the request and accepts it, then waits for tracking with its distance filled; the
     * driver document must have accepted set.
     */
    private fun accept(): backend.Trip {
        val trip = newTripPush()
        home()!!.binding.requestRideLayout.acceptImg.tap()
        waitFor("tracking") { current() is RideTrackingFragment && tracking().binding.distanceTv.text.isNotEmpty() }
        assertTrue(driverDoc().accepted)
        return trip
    }

    /** How many times the screen [id] stands on the back stack. */
    private fun onStack(id: Int) = activity.navController.currentBackStack.value.count { it.destination.id == id }

    /** Opens a screen from the one shown, waits for it, and comes back with the back key. */
    private fun detour(open: () -> View, screen: Class<*>, whileThere: () -> Unit = {}) {
        // The screen class that back has to return to.
        val from = current()!!.javaClass
        open().tap()
        waitFor { screen.isInstance(current()) && current()!!.view != null }
        // Runs while the other screen is shown, before going back.
        whileThere()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { from.isInstance(current()) && current()!!.view != null }
    }

    @Test
    fun anAcceptedTripGoesFromMeetingToBillToRatingAndBackHome() {
        // Screens visited on the way come back with their own views; each must act once on the trip.
        repeat(2) { detour({ home()!!.binding.menuImg }, MenuFragment::class.java) }
        val trip = accept()
        // The tracking screen is pushed exactly once, even after home's views have been
        // re-created.
        assertEquals(1, onStack(R.id.rideTrackingFragment))
        detour({ tracking().binding.rideDetailsLayout.chatImg }, ChatRoomFragment::class.java) {
            val chat = FragmentChatRoomBinding.bind(current()!!.requireView())
            chat.messageEt.setText("On my way")
            chat.sendMessageImg.tap()
            // An emptied input shows the message was sent.
            waitFor("sent") { chat.messageEt.text.isEmpty() }
        }
        detour({ tracking().binding.rideDetailsLayout.ratingTv }, ReviewsFragment::class.java)
        val details = tracking().binding.rideDetailsLayout
        assertEquals("Sara Ali", details.customerNameTv.text.toString())
        // The route of the re-created view is fetched again, off the main thread.
        waitFor("route") { tracking().binding.durationTv.text.endsWith("mins") }
        var map: GoogleMap? = null
        (tracking().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idle()
        // Exactly one marker sits at the stop's coordinates, so returning from other screens does
        // not add a second pin.
        assertEquals(1, map!!.markers.count { it.position == LatLng(32.8700, 13.1950) }) // the stop's pin

        fix(32.9500, 13.3000)
        details.metTv.tap()
        // From 32.95, 13.30, far from the pickup, met is refused with a toast.
        assertEquals(activity.getString(R.string.you_must_be_near_the_customer), ShadowToast.getTextOfLatestToast())
        // 32.8812, 13.1912 is roughly 30 m from the pickup at 32.8810, 13.1910, which is near
        // enough for met.
        fix(32.8812, 13.1912)
        details.metTv.tap()
        waitFor("arrived") { details.startCard.isShown }
        assertTrue(driverDoc().arrived)

        details.startTv.tap()
        waitFor("started") { details.finishCard.isShown }
        assertTrue(driverDoc().started)

        // The finish is given at the trip's destination.
        fix(32.8600, 13.2000)
        details.finishTv.tap()
        waitFor("bill") { (current() as? BillFragment)?.view?.findViewById<TextView>(R.id.total_tv)?.text?.isNotEmpty() == true }
        assertTrue(driverDoc().finished)
        // The bill screen is pushed once.
        assertEquals(1, onStack(R.id.billFragment))
        val bill = FragmentBillBinding.bind(current()!!.requireView())
        val server = backend.trip(trip.id)!!
        val currency = activity.getString(R.string.currency)
        // Total and profit come from the server's trip, rounded to whole units half up, so 12.5
        // shows as 13, followed by the currency.
        assertEquals("${server.finalTotal!!.setScale(0, RoundingMode.HALF_UP)} $currency", bill.totalTv.text.toString())
        assertEquals("${server.profit.setScale(0, RoundingMode.HALF_UP)} $currency", bill.profitTv.text.toString())
        // Only the drive from the start of the trip counts, not the way to the customer.
        val driven = FloatArray(1).also { Location.distanceBetween(32.8812, 13.1912, 32.8600, 13.2000, it) }[0] / 1000
        assertEquals(driven.toDouble(), server.distanceKm.toDouble(), 0.001)

        bill.paymentBtn.tap()
        waitFor("rating") { current() is RideTrackingFragment && tracking().binding.rateLayout.root.isShown }
        // Payment marks the server's trip as paid and opens the rating layout on tracking.
        assertTrue(server.paid)
        val rate = tracking().binding.rateLayout
        rate.sendBtn.tap()
        // Sending with no stars is refused with a toast.
        assertEquals(activity.getString(R.string.please_choose_rating), ShadowToast.getTextOfLatestToast())
        rate.ratingBar.rating = 4f
        rate.noteEt.setText("Kind and on time")
        rate.sendBtn.tap()
        waitFor("home") { home()?.view != null }
        assertEquals(View.GONE, home()!!.binding.requestRideLayout.root.visibility)
        assertFalse(loaderShown())
        // Rating 4 with a note stores exactly one review on the customer.
        val review = server.customer.reviews.single()
        assertEquals(4f to "Kind and on time", review.rate to review.comment)
    }

    @Test
    fun aStartedTripReopenedBeforeAnyPositionIsFinishedOnceThereIsOne() {
        accept()
        fix(32.8812, 13.1912)
        tracking().binding.rideDetailsLayout.metTv.tap()
        waitFor("arrived") { tracking().binding.rideDetailsLayout.startCard.isShown }
        tracking().binding.rideDetailsLayout.startTv.tap()
        waitFor("started") { tracking().binding.rideDetailsLayout.finishCard.isShown }

        // The activity is destroyed and rebuilt; the new one must reopen tracking at the finish
        // step.
        opened.pause().stop().destroy()
        opened = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = opened.get()
        waitFor("tracking") { (current() as? RideTrackingFragment)?.binding?.rideDetailsLayout?.finishCard?.isShown == true }
        tracking().binding.rideDetailsLayout.finishTv.tap()
        // Finish is tapped before the new activity has any position, and the trip must not be
        // finished yet.
        assertFalse(driverDoc().finished)
        fix(32.8600, 13.2000)
        // With a position at the destination, the same tap finishes the trip and opens the bill.
        tracking().binding.rideDetailsLayout.finishTv.tap()
        waitFor("bill") { current() is BillFragment }
        assertTrue(driverDoc().finished)
    }

    @Test
    fun cancellingByTheDriverOrByTheCustomerReturnsHome() {
        val first = accept()
        tracking().binding.rideDetailsLayout.closeImg.tap()
        waitFor("home") { home()?.view != null }
        // The driver cancels with the close image, and the backend trip's canceled becomes 1.
        assertEquals(1, backend.trip(first.id)!!.canceled)
        assertFalse(loaderShown())

        // A second trip is accepted, this time for the customer to cancel.
        accept()
        // The customer's app cancels through the driver's document.
        FirebaseFirestore.getInstance().collection("drivers").document(PrefsHelper.userId.toString()).update("cancelled", true)
        waitFor("home") { home()?.view != null }
        // Once the app is back home, it clears the cancelled flag on the document.
        waitFor { !driverDoc().cancelled }
    }
}
