/*
 * Passes the from and to strings unchanged to MainRepo.getAccountSummary; the caller chooses their
 * format, nothing here checks it, and the result is an AccountSummary.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.models.AccountSummary
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetAccountSummaryUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(from: String, to: String): MainResponse<AccountSummary> {
        return repo.getAccountSummary(from, to)
    }
}
