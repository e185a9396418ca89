package com.norlafen.taxi218driver.featureauth.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featureauth.domain.model.RegBody
import com.norlafen.taxi218driver.featureauth.domain.model.toMap
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RegisterUseCase @Inject constructor(
    private val repo: AuthRepo
) {
    /**
     * All six image files must be set, because each !! throws NullPointerException on a null file
     * before the repository is called.
     */
    suspend operator fun invoke(regBody: RegBody): MainResponse<Any> =
        repo.register(
            regBody.toMap(),
            listOf(
                MultipartBody.Part.createFormData(
                    "image",
                    regBody.image!!.name,
                    regBody.image!!.asRequestBody("image/*".toMediaTypeOrNull())
                ),
                MultipartBody.Part.createFormData(
                    "driving_license",
                    regBody.drivingLicense!!.name,
                    regBody.drivingLicense!!.asRequestBody("image/*".toMediaTypeOrNull())
                ),
                MultipartBody.Part.createFormData(
                    "identity",
                    regBody.identity!!.name,
                    regBody.identity!!.asRequestBody("image/*".toMediaTypeOrNull())
                ),
                MultipartBody.Part.createFormData(
                    "car_form_image",
                    regBody.carFormImage!!.name,
                    regBody.carFormImage!!.asRequestBody("image/*".toMediaTypeOrNull())
                ),
                MultipartBody.Part.createFormData(
                    "full_insurance",
                    regBody.fullInsurance!!.name,
                    regBody.fullInsurance!!.asRequestBody("image/*".toMediaTypeOrNull())
                ),
                MultipartBody.Part.createFormData(
                    "car_image",
                    regBody.carImage!!.name,
                    regBody.carImage!!.asRequestBody("image/*".toMediaTypeOrNull())
                )
            )
        )
}
