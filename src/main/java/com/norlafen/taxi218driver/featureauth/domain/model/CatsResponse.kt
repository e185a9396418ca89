/*
 * Response payload listing the categories that CatsAdapter shows, each keyed by id.
 */
package com.norlafen.taxi218driver.featureauth.domain.model

data class CatsResponse(
    val cats: List<Cat>
)

data class Cat(
    val id: Int,
    val name: String,
    val description: String,
    val image: String
)
