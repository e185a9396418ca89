/*
 * Payment request in which only the amount has to be given.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import java.util.UUID

/**
 * Each instance gets a new random UUID as custom_ref unless one is passed.
 */
data class PaymentRequest(
    val amount: Float,
    val id: String = "YOUR_PAYMENT_API_KEY",
    val phone: String = "",
    val email: String = "",
    val custom_ref: String = UUID.randomUUID().toString(),
    val backend_url: String = "pay.com",
    val frontend_url: String = "pay.com"
)
