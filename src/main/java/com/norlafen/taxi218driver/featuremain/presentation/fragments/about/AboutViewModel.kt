/*
 * Loads the about content once, when the view model is created, and keeps the outcome in a state
 * flow that starts at Loading. A rebuilt fragment view reads the last result without making a new
 * request.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.About
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetAboutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val getAboutUseCase: GetAboutUseCase,
) : ViewModel() {

    private val _aboutFlow = MutableStateFlow<Resource<About>>(Resource.Loading())
    val aboutFlow = _aboutFlow.asStateFlow()

    init {
        getAbout()
    }

    private fun getAbout() = viewModelScope.launch {
        try {
            val response = getAboutUseCase()
            // A false status becomes an Error carrying the server message, and a thrown exception
            // becomes an Error carrying the exception message.
            if (response.status) _aboutFlow.emit(Resource.Success(response.data))
            else _aboutFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _aboutFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
