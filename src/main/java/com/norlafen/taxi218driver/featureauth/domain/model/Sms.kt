/*
 * Holds one sent message as returned in SmsResponse.data; the JSON field user_id maps to userId.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

import com.google.gson.annotations.SerializedName

data class Sms(
    @SerializedName("user_id")
    val userId: String,
    val to: String,
    val message: String,
    val status: String
)
