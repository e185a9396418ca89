/*
 * Car and category details, read from snake_case JSON keys through SerializedName. Because it
 * implements Serializable, an instance can travel in a Bundle or an Intent extra. The last five
 * fields are declared nullable and may be absent from the response. The others are declared
 * non-null, but Gson can still leave them null when a key is missing.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CarDetails(
    @SerializedName("cat_id") val catId: Int,
    @SerializedName("cat_image") val catImage: String,
    @SerializedName("car") val car: String,
    @SerializedName("cat") val cat: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("car_number") val carNumber: String,
    @SerializedName("manufacturing_year") val manufacturingYear: String,
    @SerializedName("color") val color: String,
    @SerializedName("driving_license") val drivingLicense: String?,
    @SerializedName("identity") val identity: String?,
    @SerializedName("car_form_image") val carFormImage: String?,
    @SerializedName("full_insurance") val fullInsurance: String?,
    @SerializedName("car_image") val carImage: String?
) : Serializable
