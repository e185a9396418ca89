/*
 * Holds a named image with an optional local file, URL and isPp flag.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

import java.io.File

data class Image(
    val name: String,
    var file: File? = null,
    var url: String = "",
    var isPp: Boolean = false,
)
