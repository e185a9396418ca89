/*
 * Destination point and address linked to a trip, mapped by Gson from snake_case JSON keys.
 * Serializable permits Java serialization of instances.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Location(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("dest_address") val destAddress: String,
    @SerializedName("dest_lat") val destLat: Double,
    @SerializedName("dest_lng") val destLng: Double,
    @SerializedName("id") val id: Int,
    @SerializedName("trip_id") val tripId: Int,
    @SerializedName("updated_at") val updatedAt: String
):Serializable
