/*
 * Runs a driver login on the view model's coroutine scope and reports it on a shared flow:
 * Loading, then Success with the returned driver data, or Error with the server message or the
 * exception text. The flow has no replay, so only collectors subscribed while the login runs see
 * these states.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featureauth.domain.model.DriverResponse
import com.norlafen.taxi218driver.featureauth.domain.usecase.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
) : ViewModel() {

    private val _loginFlow: MutableSharedFlow<Resource<DriverResponse>> = MutableSharedFlow()
    val loginFlow = _loginFlow.asSharedFlow()

    /**
     * Each call launches its own coroutine, so two quick taps produce two Loading/result
     * sequences, which interleave if the requests overlap.
     */
    fun login(countryCode: String, phone: String, password: String) = viewModelScope.launch {
        _loginFlow.emit(Resource.Loading())
        try {
            val response = loginUseCase(countryCode, phone, password)
            // A reply with status false is a refused login: it becomes Error with the server's msg
            // instead of throwing.
            if (response.status) {
                _loginFlow.emit(Resource.Success(response.data))
            } else {
                _loginFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            // e.message.toString() yields the text "null" for an exception that carries no
            // message.
            _loginFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
