/*
 * Driver profile that Gson builds from JSON: @SerializedName maps snake_case keys onto camelCase
 * properties, and properties without it match keys by their own names.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Money fields use BigDecimal so amounts stay exact. Because address is Any, Gson fills it with a
 * map, list, string or number, whichever the JSON holds. The nullable fields accept null or
 * missing keys.
 */
data class Profile(
    val active: Int,
    val address: Any,
    val balance: BigDecimal,
    @SerializedName("car_details")
    val carDetails: CarDetails,
    @SerializedName("count_trips")
    val tripsCount: Int,
    @SerializedName("country_code")
    val countryCode: String,
    val currency: Currency,
    val email: String,
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("final_total_trips")
    val finalTotalTrips: BigDecimal,
    @SerializedName("first_name")
    val firstName: String,
    val id: Int,
    val image: String,
    val lat: Double?,
    val lng: String?,
    val locale: String,
    @SerializedName("mobile_id")
    val mobileId: Int,
    val notifiable: Int,
    val phone: String,
    val profit: BigDecimal,
    val rate: Float,
    val gender: Int?,
    val status: Int,
    val token: String?,
    @SerializedName("company_code")
    val companyCode: String?
)
