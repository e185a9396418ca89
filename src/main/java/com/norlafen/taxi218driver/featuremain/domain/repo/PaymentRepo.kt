/*
 * A single payment call; it returns PaymentResponse directly, not wrapped in MainResponse.
 */
package com.norlafen.taxi218driver.featuremain.domain.repo

import com.norlafen.taxi218driver.featuremain.domain.models.PaymentResponse

interface PaymentRepo {
    suspend fun pay(amount: Float, phone: String, email: String): PaymentResponse
}
