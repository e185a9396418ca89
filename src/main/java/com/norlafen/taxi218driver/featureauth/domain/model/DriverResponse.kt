package com.norlafen.taxi218driver.featureauth.domain.model

import com.norlafen.taxi218driver.featuremain.domain.models.Profile

/**
 * The signed-in driver; driver.token is the session token the main API expects.
 */
data class DriverResponse(
    val driver: Profile
)
