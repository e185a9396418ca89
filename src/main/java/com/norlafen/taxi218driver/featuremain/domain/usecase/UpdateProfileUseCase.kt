/*
 * Updates the profile through MainRepo, choosing between two updateProfile overloads by whether
 * UpdateBody carries an image file.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.models.UpdateBody
import com.norlafen.taxi218driver.featuremain.domain.models.toMap
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UpdateProfileUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(updateBody: UpdateBody): MainResponse<Any> {
        return if (updateBody.image == null) {
            repo.updateProfile(updateBody)
        } else {
            repo.updateProfile(
                updateBody.toMap(),
                MultipartBody.Part.createFormData(
                    "image",
                    updateBody.image.name,
                    updateBody.image.asRequestBody("image/*".toMediaTypeOrNull()),
                )
            )
        }
    }
}
