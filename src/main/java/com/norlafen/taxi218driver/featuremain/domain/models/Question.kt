/*
 * One question and its answer; QuestionsAdapter tracks open answers by id.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class Question(
    val id: Int,
    val question: String,
    val answer: String
)
