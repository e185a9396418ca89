/*
 * Terms text: the JSON key is the singular "term", mapped to terms.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("term")
    val terms: String
)
