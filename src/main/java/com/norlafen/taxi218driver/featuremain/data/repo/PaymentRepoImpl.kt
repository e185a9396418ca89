/*
 * Sends a payment by packing amount, phone and email into a PaymentRequest for PaymentApiService;
 * unlike MainRepoImpl, it adds no bearer token.
 */
package com.norlafen.taxi218driver.featuremain.data.repo

import com.norlafen.taxi218driver.featuremain.data.remote.PaymentApiService
import com.norlafen.taxi218driver.featuremain.domain.models.PaymentRequest
import com.norlafen.taxi218driver.featuremain.domain.repo.PaymentRepo

class PaymentRepoImpl(private val api: PaymentApiService) : PaymentRepo {
    override suspend fun pay(amount: Float, phone: String, email: String) =
        api.pay(PaymentRequest(amount = amount, phone = phone, email = email))
}
