/*
 * Loads reviews for the given user id through MainRepo.getReviews; the id is forwarded unchecked,
 * so zero or negative values reach the API.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.models.ReviewsResponse
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetReviewsByUserIdUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(userId: Int): MainResponse<ReviewsResponse> {
        return repo.getReviews(userId)
    }
}
