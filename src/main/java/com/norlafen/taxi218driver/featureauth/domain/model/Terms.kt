/*
 * Wraps the terms text, read from the JSON field term.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("term")
    val terms : String
)
