/*
 * Sends a password change on request and reports its progress as events. Each call emits Loading,
 * then either Success with the response data or Error with the server or exception message.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.usecase.ChangePasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
) : ViewModel() {

    /**
     * A shared flow without replay, so each outcome reaches only the collectors present at that
     * moment. A view created later does not see it, and results emitted while nothing collects are
     * lost.
     */
    private val _changePasswordFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val changePasswordFlow = _changePasswordFlow.asSharedFlow()

    fun changePassword(oldPassword: String, newPassword: String) = viewModelScope.launch {
        _changePasswordFlow.emit(Resource.Loading())
        try {
            val response = changePasswordUseCase(oldPassword, newPassword)
            if (response.status) _changePasswordFlow.emit(Resource.Success(response.data))
            else _changePasswordFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _changePasswordFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
