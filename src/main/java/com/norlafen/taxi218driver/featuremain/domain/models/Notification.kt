/*
 * One notification mapped by Gson. tripId is nullable, so a notification with no trip keeps it
 * null.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Notification(
    val body: String,
    @SerializedName("created_at") val createdAt: String,
    val id: Int,
    val title: String,
    @SerializedName("trip_id") val tripId: Int?
)
