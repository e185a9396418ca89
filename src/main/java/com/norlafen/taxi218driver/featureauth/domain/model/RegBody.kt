package com.norlafen.taxi218driver.featureauth.domain.model

import java.io.File

/**
 * Every field has a default, so RegBody() is a valid empty form; the File fields are never written
 * by toMap.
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
