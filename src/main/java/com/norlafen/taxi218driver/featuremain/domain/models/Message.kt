/*
 * One chat message between a user and a driver, mapped by Gson. userIsSender stays a raw Int.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("driver_id") val driverId: Int,
    val message: String,
    val time: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_is_sender") val userIsSender: Int
)
