/*
 * Wraps the list of reviews that MainRepo.getReviews returns for a user id.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class ReviewsResponse(
    val reviews: List<Review>
)
