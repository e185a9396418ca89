// Stands in for com.google.android.gms.location (fused location, needs Google Play services): hands on to Android's LocationManager.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

class LocationRequest private constructor(
    val priority: Int, val intervalMillis: Long, val minUpdateIntervalMillis: Long, val minUpdateDistanceMeters: Float,
) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        private var minInterval = intervalMillis
        private var minDistance = 0f
        fun setMinUpdateIntervalMillis(millis: Long) = apply { minInterval = millis }
        fun setMinUpdateDistanceMeters(meters: Float) = apply { minDistance = meters }
        fun build() = LocationRequest(priority, intervalMillis, minInterval, minDistance)
    }
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

/** High accuracy asks the GPS provider, anything else the network provider, with the request's fastest interval and distance. */
class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        removeLocationUpdates(callback)
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        val provider = if (request.priority == Priority.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        manager.requestLocationUpdates(provider, request.minUpdateIntervalMillis, request.minUpdateDistanceMeters, listener,
            looper ?: Looper.getMainLooper())
        // The task is already complete on return; the Play services task completes only once the
        // request has been registered.
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

class LocationSettingsRequest private constructor(val requests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()
        private var alwaysShow = false
        fun addLocationRequest(request: LocationRequest) = apply { requests += request }
        /**
         * Stored but never read by SettingsClient in this stub; in Play services it changes how
         * the resolution dialog asks to turn location on.
         */
        fun setAlwaysShow(show: Boolean) = apply { alwaysShow = show }
        fun build() = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}

class LocationSettingsStates(val isGpsPresent: Boolean, val isGpsUsable: Boolean)

class LocationSettingsResponse(val locationSettingsStates: LocationSettingsStates?)

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED
}

/** Settings are met when the provider the requests need is enabled; else RESOLUTION_REQUIRED resolving to the location settings screen. */
class SettingsClient internal constructor(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = LocationManager.GPS_PROVIDER
        val states = LocationSettingsStates(gps in manager.allProviders, manager.isProviderEnabled(gps))
        val needed = if (request.requests.any { it.priority == Priority.PRIORITY_HIGH_ACCURACY }) states.isGpsUsable
            else manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || states.isGpsUsable
        if (needed) return Tasks.forResult(LocationSettingsResponse(states))
        // Play services resolves this with its own dialog that turns location on in place; here
        // the resolution opens the system location settings screen instead.
        val settings = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)))
    }
}

object LocationServices {
    @JvmStatic fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
    @JvmStatic fun getSettingsClient(context: Context) = SettingsClient(context)
}
