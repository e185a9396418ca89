/*
 * Top-level SMS reply: status and message strings plus the sent Sms record.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

data class SmsResponse(
    val status: String,
    val message: String,
    val data: Sms
)
