/*
 * One review; ReviewsAdapter parses createdAt with the pattern yyyy-MM-dd'T'HH:mm:ss.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Review(
    val id: Int,
    val rate: Float,
    val comment: String,
    @SerializedName("driver_name") val driverName: String,
    @SerializedName("created_at") val createdAt: String
)
