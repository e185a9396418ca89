/*
 * Fetches the terms once, when the view model is created, and publishes the outcome as a read-only
 * state flow that starts in Loading. A true status becomes Success with the response data, and a
 * false one becomes Error with the server message.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.Terms
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetTermsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TermsViewModel @Inject constructor(
    private val getTermsUseCase: GetTermsUseCase,
) : ViewModel() {

    private val _termsFlow = MutableStateFlow<Resource<Terms>>(Resource.Loading())
    val termsFlow = _termsFlow.asStateFlow()

    init {
        getTerms()
    }

    private fun getTerms() = viewModelScope.launch {
        try {
            val response = getTermsUseCase()
            if (response.status) _termsFlow.emit(Resource.Success(response.data))
            else _termsFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // A null exception message turns into the text "null" here.
            _termsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
