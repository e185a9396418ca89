/*
 * Injectable use case with no inputs; calling it forwards straight to AuthRepo.getCats and returns
 * the repository's response as is.
 */
package com.norlafen.taxi218driver.featureauth.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.CatsResponse
import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featureauth.domain.repo.AuthRepo
import javax.inject.Inject

class GetCatsUseCase @Inject constructor(
    private val repo: AuthRepo
) {
    suspend operator fun invoke(): MainResponse<CatsResponse> = repo.getCats()
}
