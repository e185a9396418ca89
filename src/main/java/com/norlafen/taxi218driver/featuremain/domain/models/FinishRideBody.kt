package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

/**
 * distance in kilometres; duration in minutes since the trip was created.
 */
data class FinishRideBody(
    @SerializedName("trip_id") val tripId: Int,
    @SerializedName("dest_lat") val lat: Double,
    @SerializedName("dest_lng") val lng: Double,
    @SerializedName("dest_address") val destAddress: String,
    val distance: Float,
    val duration: Long
)
