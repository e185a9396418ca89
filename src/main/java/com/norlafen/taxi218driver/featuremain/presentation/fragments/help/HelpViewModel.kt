/*
 * Loads the help questions once, when the view model is created, and exposes the outcome as a
 * read-only state flow. Collectors see Loading until the use case returns. After that they see
 * either the question list or an error message.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.Question
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetQuestionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class HelpViewModel @Inject constructor(
    private val getQuestionsUseCase: GetQuestionsUseCase
) : ViewModel() {

    /**
     * The flow starts as Loading, so a screen that collects early shows progress rather than an
     * empty list.
     */
    private val _questionsFlow = MutableStateFlow<Resource<List<Question>>>(Resource.Loading())
    val questionsFlow = _questionsFlow.asStateFlow()

    init {
        getQuestions()
    }

    private fun getQuestions() = viewModelScope.launch {
        try {
            getQuestionsUseCase().apply {
                // A false status from the use case becomes an Error carrying its message. A thrown
                // exception also becomes an Error, and a null exception message turns into the
                // text "null" through toString.
                if (status)
                    _questionsFlow.emit(Resource.Success(data.questions))
                else
                    _questionsFlow.emit(Resource.Error(message = msg))
            }
        } catch (e: Exception) {
            _questionsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

}
