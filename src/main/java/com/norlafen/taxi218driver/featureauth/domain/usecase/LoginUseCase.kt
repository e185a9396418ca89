/*
 * Forwards login credentials to AuthRepo.login in the same order and returns the driver response;
 * the password is passed on as given, with no change here.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.DriverResponse
import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class LoginUseCase @Inject constructor(private val authRepo: AuthRepo) {
    suspend operator fun invoke(countryCode: String , phone: String , password: String): MainResponse<DriverResponse> = authRepo.login(countryCode, phone, password)
}
