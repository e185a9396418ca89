/*
 * Shows a computed route on the main thread: summed distance in kilometres, summed duration in
 * minutes, and the route as a yellow polyline.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import com.google.maps.model.DirectionsResult
import com.norlafen.taxi218driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.TimeUnit

suspend fun RideTrackingFragment.updateDirectionsUi(
    result: DirectionsResult,
    distanceSum: Float,
    durationSum: Float
) {
    withContext(Dispatchers.Main) {
        // Metres to whole kilometres, rounded: 12600 gives "13".
        binding.distanceTv.text = "${String.format(Locale.ENGLISH, "%.0f", (distanceSum / 1000))} ${
            getString(
                R.string.km
            )
        }"
        // Seconds cut down to whole minutes: 150 gives 2.
        binding.durationTv.text = "${TimeUnit.SECONDS.toMinutes(durationSum.toLong())} ${
            getString(
                R.string.mins
            )
        }"
        addPolyLinesToMap(result, R.color.yellow)
    }
}
