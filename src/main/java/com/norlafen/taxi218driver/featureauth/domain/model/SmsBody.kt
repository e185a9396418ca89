/*
 * Request body for sending an SMS; Gson writes phone as recipient and msgEncoding as type.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

import com.google.gson.annotations.SerializedName

data class SmsBody(
    @SerializedName("recipient")
    val phone : String ,
    @SerializedName("message")
    val message : String ,
    @SerializedName("sender_id")
    val senderId : String = "iSend",
    @SerializedName("type")
    val msgEncoding : String = "plain"
)
