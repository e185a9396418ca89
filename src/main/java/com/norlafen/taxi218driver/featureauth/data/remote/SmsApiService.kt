/*
 * Retrofit interface with one call, POSTing an SmsBody to the send path relative to its base URL.
 */
package com.norlafen.taxi218driver.featureauth.data.remote

import com.norlafen.taxi218driver.featureauth.domain.model.SmsBody
import com.norlafen.taxi218driver.featureauth.domain.model.SmsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SmsApiService {
    @POST("send")
    suspend fun sendSms(@Body smsBody: SmsBody): SmsResponse
}
