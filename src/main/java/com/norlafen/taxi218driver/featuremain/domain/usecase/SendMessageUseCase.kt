/*
 * Sends a message to one customer, identified by customerId, through MainRepo and returns the
 * repository's MainResponse. Nothing here trims the message or rejects an empty one.
 */
package com.norlafen.taxi218driver.featuremain.domain.usecase

import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(customerId: Int, message: String): MainResponse<Any> {
        return repo.sendMessage(
            customerId = customerId,
            message = message
        )
    }
}
