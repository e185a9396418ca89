package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home

import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsResult
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.ToastUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the route of the requested trip: distance (m) and duration (s) on the cards, the minutes
 * beside the pickup, the polyline, and a camera fitting pickup and destination.
 */
suspend fun TextView.onResultCoroutine(
    fragment: HomeFragment,
    result: DirectionsResult,
    distance: Float,
    duration: Float
) {
    withContext(Dispatchers.Main) {
        val mins = "${TimeUnit.SECONDS.toMinutes(duration.toLong())} ${fragment.getString(R.string.mins)}"
        fragment.binding.distanceTv.text =
            "${String.format(Locale.ENGLISH, "%.1f", distance / 1000)} ${fragment.getString(R.string.km)}"
        fragment.binding.durationTv.text = mins
        text = mins
        fragment.addPolyLinesToMap(result, R.color.yellow)
        fragment.pendingTrip?.let {
            fragment.animateCameraWithBounds(LatLng(it.srcLat, it.srcLng), LatLng(it.destLat, it.destLng))
        }
    }
}

suspend fun TextView.onFailureCoroutine(fragment: HomeFragment, e: Throwable) {
    withContext(Dispatchers.Main) {
        text = ""
        ToastUtils.showToast(fragment.requireContext(), e.message.toString())
    }
}
