/*
 * Implements SmsRepo by packing phone and message, in that order, into an SmsBody and posting it
 * through SmsApiService.
 */
package com.norlafen.taxi218driver.featureauth.data.repo

import com.norlafen.taxi218driver.featureauth.data.remote.SmsApiService
import com.norlafen.taxi218driver.featureauth.domain.model.SmsBody
import com.norlafen.taxi218driver.featureauth.domain.repo.SmsRepo

class SmsRepoImpl(private val api: SmsApiService) : SmsRepo {
    override suspend fun sendSms(phone: String, message: String) = api.sendSms(SmsBody(phone, message))
}
