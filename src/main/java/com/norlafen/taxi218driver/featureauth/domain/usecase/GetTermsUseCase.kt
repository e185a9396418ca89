/*
 * Fetches the terms by delegating to AuthRepo.getTerms; errors thrown by the repository reach the
 * caller uncaught.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featureauth.domain.model.Terms
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class GetTermsUseCase @Inject constructor(
    private val repo: AuthRepo
) {
    suspend operator fun invoke(): MainResponse<Terms> = repo.getTerms()
}
