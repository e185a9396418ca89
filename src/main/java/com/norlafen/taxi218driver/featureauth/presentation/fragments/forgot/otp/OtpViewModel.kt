/*
 * Sends an SMS through the injected use case on the view model's scope and streams the outcome as
 * Resource states: Loading first, then Success or Error.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featureauth.domain.model.SmsResponse
import com.norlafen.taxi218driver.featureauth.domain.usecase.SendSmsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OtpViewModel @Inject constructor(
    private val sendSmsUseCase: SendSmsUseCase,
) : ViewModel() {

    /**
     * There is no replay or buffer, so states emitted while nothing is collecting are lost; the
     * screen must be collecting before it calls sendSms.
     */
    private val _sendSmsFlow: MutableSharedFlow<Resource<SmsResponse>> = MutableSharedFlow()
    val sendSmsFlow = _sendSmsFlow.asSharedFlow()

    fun sendSms(countryCode: String, phone: String, message: String) = viewModelScope.launch {
        _sendSmsFlow.emit(Resource.Loading())
        try {
            val response = sendSmsUseCase(countryCode, phone, message)
            // Only the exact status "success" counts as success; any other status becomes an Error
            // carrying the response's message.
            if (response.status == "success") {
                _sendSmsFlow.emit(Resource.Success(response))
            } else {
                _sendSmsFlow.emit(Resource.Error(message = response.message))
            }
        } catch (e: Exception) {
            // If the exception has no message, the error text becomes the string "null".
            _sendSmsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
