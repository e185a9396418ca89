/*
 * Joins the country code and phone into one number and sends the message through SmsRepo.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.SmsResponse
import com.norlafen.taxi218driver.featureauth.domain.repo.SmsRepo
import javax.inject.Inject

class SendSmsUseCase @Inject constructor(
    private val smsRepo: SmsRepo
) {
    suspend operator fun invoke(countryCode: String, phone: String, message: String): SmsResponse{
        // Every plus sign is stripped from the country code only, so "+44" and "7700900123" become
        // "447700900123".
        return smsRepo.sendSms(countryCode.replace("+" , "") + phone, message)
    }
}
