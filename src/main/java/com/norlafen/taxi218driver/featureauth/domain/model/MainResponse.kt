/*
 * Generic wrapper pairing a status flag and message with a typed payload.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

data class MainResponse<T>(
    val status: Boolean,
    val msg: String,
    val data: T,
)
