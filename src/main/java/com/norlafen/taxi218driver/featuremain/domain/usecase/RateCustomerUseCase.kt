/*
 * Submits a rating and a comment for one customer through MainRepo and returns its MainResponse
 * unchanged.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class RateCustomerUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(
        customerId: Int,
        rating: Float,
        comment: String
    ): MainResponse<Any> {
        // rating becomes the repo's rate argument without a check, so any Float goes through.
        return repo.rateCustomer(
            customerId = customerId,
            rate = rating,
            comment = comment
        )
    }
}
