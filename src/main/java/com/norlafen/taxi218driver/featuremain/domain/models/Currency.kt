/*
 * Pairs a currency's name with its code, both plain strings.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class Currency(
    val name: String,
    val code: String
)
