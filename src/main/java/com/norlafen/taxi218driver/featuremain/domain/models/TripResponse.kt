/*
 * Wraps a single Trip, for the trip-by-id and current-trip calls.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class TripResponse(
    val trip: Trip
)
