/*
 * Foreground service that receives high-accuracy location fixes and sends each one to
 * FirebaseDriverService along with a bearing from the last stored position. onCreate gets the
 * fused client, then on Android O and later creates a notification channel and promotes itself to
 * the foreground. After that getLocation registers the callback. The previous position lives in
 * PrefsHelper.currentLat and currentLng: the callback reads them to compute the bearing and then
 * overwrites them with the new fix. Without fine-location permission the service stops itself
 * before registering.
 */
package com.norlafen.taxi218driver.featuremain.presentation.locationservice

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.bearing
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService

class LocationService : Service() {

    companion object {
        private const val TAG = "LocationService"
        private const val CHANNEL_ID = "taxi218_driver_channel_01"
        /**
         * Intervals are in milliseconds and the distance is in metres. Fixes are requested every
         * 4000 ms but can arrive every 3000 ms, and only after moving at least 10 m.
         */
        private const val UPDATE_INTERVAL = 4000L
        private const val FASTEST_INTERVAL = 3000L
        private const val MIN_DISTANCE = 10f
    }

    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var locationListener: LocationCallback

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(
                CHANNEL_ID,
                "Taxi218 Driver Channel", NotificationManager.IMPORTANCE_HIGH
            )
            val manager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val notification: Notification = Notification.Builder(this, CHANNEL_ID)
                .setContentTitle("Taxi218 Driver")
                .setContentText("Tracking Your Location")
                .setSmallIcon(R.drawable.ic_loc_pin)
                .setOngoing(true).build()
            // The notification id must be nonzero, and the notification stays shown while the
            // service runs in the foreground.
            startForeground(1, notification)
        }
        // Runs after startForeground, so on O and later the service is already in the foreground
        // when updates are requested.
        getLocation()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand: Called")

        // Asks the system to recreate the service after killing it, and onCreate then registers
        // for updates again.
        return START_STICKY
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        val request =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL)
                .setMinUpdateIntervalMillis(FASTEST_INTERVAL)
                .setMinUpdateDistanceMeters(MIN_DISTANCE).build()
        locationListener = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                Log.d(
                    TAG,
                    "onLocationResult: ${locationResult.lastLocation?.latitude}, ${locationResult.lastLocation?.longitude}"
                )

                if (locationResult.lastLocation != null) {
                    val latitude = locationResult.lastLocation!!.latitude
                    val longitude = locationResult.lastLocation!!.longitude

                    val latLng = LatLng(latitude, longitude)
                    // The start point is the stored previous position, so on the first fix the
                    // bearing is measured from whatever PrefsHelper held before.
                    FirebaseDriverService.updateDriverLatLng(
                        latLng,
                        bearing(
                            PrefsHelper.currentLat,
                            PrefsHelper.currentLng,
                            latLng.latitude,
                            latLng.longitude
                        )
                    ).addOnCompleteListener {
                        // The outcome is only logged, and a failed update is not retried.
                        if (it.isSuccessful){
                            Log.d(TAG, "onLocationResult: ${it.result}")
                            Log.d(TAG, "onLocationResult: updated")
                        }else{
                            Log.d(TAG, "onLocationResult: Bad")
                            Log.d(TAG, "onLocationResult: ${it.exception}")
                        }

                    }
                    // These are stored as soon as the Firebase call is started, not when it
                    // completes. The next fix's bearing starts here whether or not this update
                    // succeeded.
                    PrefsHelper.currentLat = latLng.latitude
                    PrefsHelper.currentLng = latLng.longitude
                }
            }


        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "getLocation: stopping the location service.")
            stopSelf()
            return
        }
        Log.d(TAG, "getLocation: getting location information.")

        // getLocation is called from onCreate on the main thread, so myLooper is the main looper
        // and callbacks run there.
        mFusedLocationClient.requestLocationUpdates(
            request,
            locationListener,
            Looper.myLooper()!!
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids touching a lateinit field that was never set before removing the
        // callback.
        if (::mFusedLocationClient.isInitialized && ::locationListener.isInitialized)
            mFusedLocationClient.removeLocationUpdates(locationListener)
    }
}
