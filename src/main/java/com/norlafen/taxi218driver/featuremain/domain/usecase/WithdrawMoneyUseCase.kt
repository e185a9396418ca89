/*
 * Requests a withdrawal of the given BigDecimal amount through MainRepo and returns its
 * MainResponse. No check rejects zero or negative amounts here.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import java.math.BigDecimal
import javax.inject.Inject

class WithdrawMoneyUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(value: BigDecimal): MainResponse<Any> {
        return repo.withdrawMoney(value)
    }
}
