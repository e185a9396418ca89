/*
 * Result carried inside MainResponse by checkPhone; exists is its only flag.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

data class Exist(
    val exists: Boolean
)
