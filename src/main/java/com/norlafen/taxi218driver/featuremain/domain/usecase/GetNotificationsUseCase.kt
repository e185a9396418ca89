/*
 * Fetches notifications through MainRepo.getNotifications with no paging arguments;
 * NotificationsAdapter later reformats each createdAt for display.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.models.NotificationsResponse
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<NotificationsResponse> {
        return repo.getNotifications()
    }
}
