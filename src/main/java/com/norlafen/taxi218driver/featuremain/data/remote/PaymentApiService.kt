/*
 * One Retrofit call posts a PaymentRequest as JSON to pay. It returns PaymentResponse directly
 * rather than a MainResponse, and sends no Authorization header.
 */
package com.norlafen.taxi218driver.featuremain.data.remote

import com.norlafen.taxi218driver.featuremain.domain.models.PaymentRequest
import com.norlafen.taxi218driver.featuremain.domain.models.PaymentResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentApiService {
    @POST("pay")
    suspend fun pay(@Body request: PaymentRequest): PaymentResponse
}
