/*
 * Called like a function with a code string, it forwards to MainRepo.addBalance and returns the
 * MainResponse unchanged; the code is not validated here.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class AddBalanceUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(code: String): MainResponse<Any> {
        return repo.addBalance(code)
    }
}
