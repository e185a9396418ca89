/*
 * Passes the country code, phone and new password unchanged to AuthRepo.resetPassword and returns
 * its MainResponse<Any>, whose payload is left untyped.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(private val authRepo: AuthRepo) {
    suspend operator fun invoke(countryCode: String, phone: String, newPassword: String): MainResponse<Any> =
        authRepo.resetPassword(countryCode, phone, newPassword)
}
