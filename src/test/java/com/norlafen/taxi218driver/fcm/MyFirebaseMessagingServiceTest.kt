/*
 * Drives the push-message service under Robolectric with hand-built data messages and checks what
 * it produces: the posted notification, its deep-link content intent, a broadcast and the pending
 * trip kept in PrefsHelper. Before each test a session with user id 502 is stored and that
 * driver's Firebase document is created, because the trip test later cancels through document
 * "502" in "drivers". Each delivery calls onMessageReceived directly and then idles the main
 * looper, so posted work has run before anything is asserted.
 */
package com.norlafen.taxi218driver.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import org.robolectric.RuntimeEnvironment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance of the class for each test, so every test gets a freshly
     * created service.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    @Before
    fun signIn() {
        // The id matches the "driver" value delivered in the trip test and the document id that
        // test updates later.
        PrefsHelper.userId = 502
        FirebaseDriverService.createDriver(FirebaseDriver(status = 1))
    }

    /**
     * Wraps the pairs as a data-only message, then runs the main looper until idle so that
     * notification posting and any main-thread follow-up are done when this returns.
     */
    private fun deliver(vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage.Builder("502@fcm.googleapis.com").setData(mapOf(*data)).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() throws on zero or several notifications, so this also asserts that exactly one was
     * posted.
     */
    private fun shownNotification() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()

    @Test
    fun newTripIsNotifiedBroadcastAndPendingUntilTheCustomerCancels() {
        deliver("driver" to "502", "trip_id" to "77", "new_trip" to "1", "title" to "New trip", "body" to "Pickup nearby")

        val notification = shownNotification()
        assertEquals("New trip", notification.extras.getCharSequence("android.title").toString())
        // The notification is expected to dismiss itself after 30 seconds.
        assertEquals(30_000L, notification.timeoutAfter)
        // Home is the start of the graph, so the deep link carries only the graph and the trip id.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(listOf(R.id.main_nav_graph), opened.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.toList())
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(77, opened.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!.getInt("trip_id"))

        // The predicate ignores other broadcasts, but the test fails if the Notify action was sent
        // zero times or more than once.
        val broadcast = shadowOf(app).broadcastIntents.single { it.action == "com.norlafen.taxi218driver.Notify" }
        // The whole data map travels as one serializable extra, so the trip id is still the string
        // "77" here.
        assertEquals("77", (broadcast.getSerializableExtra("remote_msg") as Map<*, *>)["trip_id"])
        // The pending trip is kept as an Int, parsed from the string "77".
        assertEquals(77, PrefsHelper.getPendingTripId())

        // The customer's app cancels the request through the same driver document.
        FirebaseFirestore.getInstance().collection("drivers").document("502").update("cancelled", true)
        // Idling lets the document-change callback run before the check; -1 is the value for no
        // pending trip.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, PrefsHelper.getPendingTripId())
    }

    @Test
    fun aChatMessageOpensTheChatRoomAndLeavesNoPendingTrip() {
        // Carries a sender but no trip_id or new_trip key, so it takes the chat path rather than
        // the trip path.
        deliver("sender_id" to "9", "title" to "Sara", "body" to "I am at the gate")

        val opened = shadowOf(shownNotification().contentIntent).savedIntent
        assertTrue(R.id.chatRoomFragment in opened.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!)
        val args = opened.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS)!!
        assertEquals(9, args.getInt("user_id"))
        assertEquals("Sara", args.getString("username"))
        assertEquals(-1, PrefsHelper.getPendingTripId())
    }
}
