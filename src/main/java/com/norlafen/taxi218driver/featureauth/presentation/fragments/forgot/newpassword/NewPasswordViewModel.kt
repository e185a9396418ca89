/*
 * Runs the password reset use case and reports its progress as events: Loading, then either
 * Success with the response data or Error with the server message or exception message.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featureauth.domain.usecase.ResetPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : ViewModel() {

    /**
     * No replay and no buffer: emit waits for active collectors, and an event emitted while nobody
     * collects is dropped.
     */
    private val _resetPasswordFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val resetPasswordFlow = _resetPasswordFlow.asSharedFlow()

    fun resetPassword(countryCode: String, phone: String, newPassword: String) = viewModelScope.launch {
        _resetPasswordFlow.emit(Resource.Loading())
        try {
            val response = resetPasswordUseCase(countryCode, phone, newPassword)
            if (response.status) _resetPasswordFlow.emit(Resource.Success(response.data))
            else _resetPasswordFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            _resetPasswordFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
