/*
 * Contract for sending one SMS to a full phone number string.
 */
package com.norlafen.taxi218driver.featureauth.domain.repo

import com.norlafen.taxi218driver.featureauth.domain.model.SmsResponse

interface SmsRepo {

    suspend fun sendSms(phone: String, message: String): SmsResponse

}
