package com.norlafen.taxi218driver.core

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object NearbyUtils {
    /** True when the two points are at most [radius] metres apart. */
    fun isNearby(first: LatLng, second: LatLng, radius: Double): Boolean {
        val distance = FloatArray(1)
        Location.distanceBetween(first.latitude, first.longitude, second.latitude, second.longitude, distance)
        return distance[0] <= radius
    }
}
