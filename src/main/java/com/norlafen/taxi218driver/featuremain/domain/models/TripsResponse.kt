/*
 * Wraps the trip list that MainRepo.getMyTrips returns.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class TripsResponse(
    val trips: List<Trip>
)
