/*
 * Handles Firebase Cloud Messaging for the driver app. A refreshed token is saved with a flag so
 * it can be uploaded later. When notifications are enabled, each message becomes a notification
 * whose tap target depends on the payload keys, and its data is also broadcast to the app.
 * New-trip messages also start a 30-second countdown and a Firestore listener for customer
 * cancellation. Both of those lead to removePendingTrip, and they share the timer and
 * driverChangesListener fields.
 */
package com.norlafen.taxi218driver.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.MediaPlayerManager
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMessagingServ"
        /**
         * Notifications are posted to this id, so it must match the channel registered in
         * createNotificationChannel, because on Android O and later a notification on an
         * unregistered channel is not shown.
         */
        private const val CHANNEL_ID = "my_channel"
    }

    /**
     * This is non-null while a pending-trip countdown is scheduled, and stopTimer sets it back to
     * null.
     */
    private var timer: Timer? = null
    /**
     * Holds the current Firestore registration, which is replaced each time a new-trip message
     * arrives.
     */
    private var driverChangesListener: ListenerRegistration? = null

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FcmDebug", "onNewToken")
        // The flag is set together with the stored token, so other code can tell that the token
        // still has to be sent.
        PrefsHelper.setShouldUpdateFCMToken(true)
        PrefsHelper.setFCMToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // When notifications are disabled, nothing is broadcast either, because broadcastData is
        // only called from showNotification. The logging below runs either way.
        if (PrefsHelper.isNotificationsEnabled()) {
            showNotification(remoteMessage.data)
        }
        Log.d(TAG, "onNewToken: $remoteMessage")
        Log.d(TAG, "onNewToken: ${remoteMessage.data}")
        Log.d(TAG, "onNewToken: ${remoteMessage.notification}")
    }

    private fun showNotification(data: Map<String, String>) {

        val notificationSound =
            Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.notification)
        Log.d(TAG, "showNotification: $data")

        // Branch order matters. A new trip needs driver, trip_id and new_trip all present with
        // new_trip equal to "1"; otherwise a sender_id makes it a chat, and anything else opens
        // the notifications list. For example, {driver, trip_id:"42", new_trip:"1"} saves 42 as
        // the pending trip and opens homeFragment with trip_id=42.
        val deepLink = if (data.containsKey("driver") && data.containsKey("trip_id") && data.containsKey(
                "new_trip"
            ) && data["new_trip"].toString() == "1"
        ) {
            // The pending trip id is stored before the intent is built, so it stays set even if
            // the driver opens the app some other way. removePendingTrip resets it to -1.
            PrefsHelper.setPendingTripId(data["trip_id"].toString().toInt())
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.homeFragment)
                .setArguments(bundleOf("trip_id" to data["trip_id"].toString().toInt()))
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        } else if (data.containsKey("sender_id")) {
            // With {sender_id:"7"} and no title, the chat opens with user_id 7 and the customer
            // string as the username.
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.chatRoomFragment)
                .setArguments(
                    bundleOf(
                        "user_id" to data["sender_id"].toString().toInt(),
                        "username" to (data["title"]
                            ?: getString(R.string.customer))
                    )
                )
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        } else {
            NavDeepLinkBuilder(this)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.notificationsFragment)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // By Android's vibration pattern rule, the first value is a delay and the rest alternate
        // on and off in milliseconds. This gives a 500 ms wait followed by four 500 ms buzzes with
        // 500 ms gaps.
        val vibrationPattern: LongArray =
            longArrayOf(500, 500, 500, 500, 500, 500, 500, 500, 500)

        // Channels exist only from API 26. After a channel is first created, its sound and
        // importance cannot be changed by creating it again with the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager)
        }
        // The setSound and setVibrate values here apply below Android O. From O onward, the
        // channel's sound is used instead.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.logo2)
            .setContentTitle(data["title"] ?: getString(R.string.app_name))
            .setContentText(data["body"])
            .setSound(notificationSound)
            .setContentIntent(deepLink)
            .setVibrate(vibrationPattern)


        // Only the key's presence is checked, not the "1" value, so any message with new_trip gets
        // the timeout, countdown and listener. The 30000 ms timeout matches the 30-second
        // countdown, so the notification disappears when the pending trip is cleared.
        if (data.containsKey("new_trip")) {
            builder.setTimeoutAfter(30000)
            countDownToRemovePendingTrip()
            listenToCustomerCancellation()
        }
        // With an image, the broadcast and notify run later in the load callback. On load error
        // the bitmap is null and the notification posts without a large icon.
        if (data["image"] != null) {
            loadImageBitmapFromUrl(data["image"]!!) { bitmap ->
                builder.setLargeIcon(bitmap)
                broadcastData(data)
                notificationManager.notify(
                    Random().nextInt(), builder.build()
                )
            }
        } else {
            broadcastData(data)
            notificationManager.notify(
                Random().nextInt(), builder.build()
            )
        }
    }

    /**
     * IMPORTANCE_HIGH allows a heads-up display. The alarm usage in the audio attributes plays the
     * sound at alarm volume.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {

        Log.d(TAG, "createNotificationChannel: Hola")

        val notificationSound =
            Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.notification)
        val attrib = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()

        val name = "Taxi218 Driver Channel"

        val notificationChannel: NotificationChannel =
            NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.setDescription("A notification from Taxi218 Driver")
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.setSound(notificationSound, attrib)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * The payload is copied into a HashMap so it goes through the Serializable overload of
     * putExtra under the "remote_msg" key. setPackage limits delivery to receivers inside this
     * app.
     */
    private fun broadcastData(data: Map<String, String>) {
        val intent = Intent()
        val map = HashMap<String, String>()
        for (item in data) {
            map[item.key] = item.value
        }
        intent.putExtra(
            "remote_msg", map
        )
        intent.action = "com.norlafen.taxi218driver.Notify"
        intent.setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sendBroadcast(intent)
    }

    /**
     * The callback gets the decoded bitmap when loading succeeds and null when it fails.
     */
    private fun loadImageBitmapFromUrl(imageUrl: String, callback: (Bitmap?) -> Unit) {
        val target = object : Target {
            override fun onSuccess(result: Drawable) {
                callback.invoke(result.toBitmap())
            }

            override fun onError(error: Drawable?) {
                callback.invoke(null)
            }
        }
        val request = ImageRequest.Builder(this)
            .data(imageUrl)
            .target(target)
            .build()
        Coil.imageLoader(this).enqueue(request)
    }

    /**
     * A countdown is only scheduled when none is pending, so a second new trip within 30 seconds
     * does not restart it. TimerTask.run executes on the Timer's own background thread.
     */
    private fun countDownToRemovePendingTrip() {
        if (timer == null) {
            this.timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    removePendingTrip()
                    // Cancelling and clearing the timer lets the next new-trip message schedule a
                    // fresh countdown.
                    stopTimer()
                }
            }, 30000L)
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * This is reached either from the countdown or from a cancellation seen by the Firestore
     * listener.
     */
    private fun removePendingTrip() {
        PrefsHelper.setPendingTripId(-1)
        MediaPlayerManager.instance.stop()
        driverChangesListener?.remove()
    }

    /**
     * The previous registration is removed first, so only one listener watches the driver document
     * at a time. Firestore delivers the current snapshot right after attaching, so a document that
     * already has cancelled set clears the trip at once.
     */
    private fun listenToCustomerCancellation() {
        driverChangesListener?.remove()
        driverChangesListener =
            FirebaseDriverService.getDriverDocument().addSnapshotListener { value, _ ->
                if (value != null) {
                    Log.d(TAG, "listenToCustomerCancellation: $value")

                    val firebaseDriver = value.toObject(FirebaseDriver::class.java)!!

                    // A cancellation also stops the countdown, so whichever of the two paths fires
                    // first does the cleanup.
                    if (firebaseDriver.cancelled) {
                        removePendingTrip()
                        stopTimer()
                    }
                }
            }
    }
}
