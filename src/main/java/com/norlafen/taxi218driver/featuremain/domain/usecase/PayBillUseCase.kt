/*
 * Starts a payment through PaymentRepo rather than MainRepo. It passes amount, phone and email by
 * name and returns a bare PaymentResponse, not a MainResponse.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featuremain.domain.models.PaymentResponse
import com.norlafen.taxi218driver.featuremain.domain.repo.PaymentRepo
import javax.inject.Inject

class PayBillUseCase @Inject constructor(private val repo: PaymentRepo) {

    suspend operator fun invoke(amount: Float, phone:String, email:String): PaymentResponse {
        return repo.pay(
            amount = amount,
            phone = phone,
            email = email
        )
    }
}
