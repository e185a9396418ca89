/*
 * Collects driver registration input in mutable fields and turns the text and category fields into
 * a map of multipart form parts, keyed by the server's field names. The File fields travel on the
 * object, but toMap puts none of them into its result.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every string defaults to empty, and catId and each file default to null, so a field left
 * untouched is still sent by toMap as an empty part.
 */
data class RegBody(
    var username: String = "",
    var countryCode: String = "",
    var phone: String = "",
    var email: String = "",
    var password: String = "",
    var catId: Int? = null,
    var carBrand: String = "",
    var manufacturingYear: String ="",
    var carColor: String = "",
    var carName: String = "",
    var carNumber: String = "",
    var companyCode: String = "",
    var gender: String = "",
    var image: File? = null,
    var drivingLicense: File? = null,
    var identity: File? = null,
    var carFormImage: File? = null,
    var carImage: File? = null,
    var fullInsurance: File? = null,
)

/**
 * Each call builds a new HashMap, so editing the RegBody afterwards does not change a map already
 * returned.
 */
fun RegBody.toMap(): Map<String, RequestBody> {
    val map = HashMap<String, RequestBody>()
    /**
     * The username value goes out under the first_name key.
     */
    map["first_name"] = this.username
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["country_code"] = this.countryCode
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["phone"] = this.phone
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["email"] = this.email
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["password"] = this.password
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    /**
     * catId is turned into text even when null: Kotlin's nullable toString gives the text "null",
     * while catId = 3 gives "3".
     */
    map["cat_id"] = this.catId.toString()
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["car_brand"] = this.carBrand
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["car_number"] = this.carNumber
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["manufacturing_year"] = this.manufacturingYear
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["car_color"] = this.carColor
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["car_name"] = this.carName
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["company_code"] = this.companyCode
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["gender"] = this.gender
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    /**
     * mobile_id is always the constant "0" and is not read from any RegBody field.
     */
    map["mobile_id"] = "0"
        .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    /**
     * The result holds 14 entries, one per key set above, and no file parts.
     */
    return map
}
