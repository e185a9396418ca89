/*
 * Holds a payment result string along with its custom reference and URL.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class PaymentResponse(
    val result: String,
    val custom_ref: String,
    val url: String
)
