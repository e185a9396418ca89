/*
 * Asks MainRepo for the current trip. The payload type is nullable, so callers must handle a
 * response that carries no TripResponse.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.models.TripResponse
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetCurrentTripUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<TripResponse?> {
        return repo.getCurrentTrip()
    }
}
