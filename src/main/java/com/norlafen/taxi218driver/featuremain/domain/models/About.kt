/*
 * Holds the about text that MainRepo.getAbout returns inside MainResponse.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class About(
    val about: String
)
