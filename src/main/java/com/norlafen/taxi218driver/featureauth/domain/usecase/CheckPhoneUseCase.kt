/*
 * Thin injectable wrapper that forwards the country code and phone to AuthRepo.checkPhone and
 * returns its MainResponse<Exist> unchanged, adding no validation.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.Exist
import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class CheckPhoneUseCase @Inject constructor(
    private val repo: AuthRepo
) {
    suspend operator fun invoke(countryCode: String, phone: String): MainResponse<Exist> = repo.checkPhone(countryCode, phone)
}
