/*
 * Ends a trip by sending a ready FinishRideBody to MainRepo.finishTrip; the caller works out
 * distance, duration and drop-off, not this class.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.models.FinishRideBody
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class FinishTripUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(body: FinishRideBody): MainResponse<Any> {
        return repo.finishTrip(body)
    }
}
