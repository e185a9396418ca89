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
    f: HomeFragment,
    result: DirectionsResult,
    distance: Float,
    duration: Float
) {
    withContext(Dispatchers.Main) {
        val mins = "${TimeUnit.SECONDS.toMinutes(duration.toLong())} ${f.getString(R.string.mins)}"
        f.binding.distanceTv.text =
            "${String.format(Locale.ENGLISH, "%.1f", distance / 1000)} ${f.getString(R.string.km)}"
        f.binding.durationTv.text = mins
        text = mins
        f.addPolyLinesToMap(result, R.color.yellow)
        f.pendingTrip?.let {
            f.animateCameraWithBounds(LatLng(it.srcLat, it.srcLng), LatLng(it.destLat, it.destLng))
        }
    }
}

suspend fun TextView.onFailureCoroutine(f: HomeFragment, e: Throwable) {
    withContext(Dispatchers.Main) {
        text = ""
        ToastUtils.showToast(f.requireContext(), e.message.toString())
    }
}
