/*
 * Wraps the question list that MainRepo.getQuestions returns.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class QuestionsResponse(
    val questions: List<Question>
)
