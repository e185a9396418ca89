/*
 * Exposes a single account-deletion request as a stream of events. Each call emits Loading, then
 * Success with the response data or Error with a message. Exceptions from the use case become
 * Error events instead of propagating.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.usecase.DeleteAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : ViewModel() {

    /**
     * The flow has no replay and no buffer, so emit returns at once when there are no collectors
     * and that event is dropped.
     */
    private val _deleteAccountFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val deleteAccountFlow = _deleteAccountFlow.asSharedFlow()

    /**
     * Each call starts its own coroutine, so two taps give two requests and two full event
     * sequences.
     */
    fun deleteAccount() = viewModelScope.launch {
        _deleteAccountFlow.emit(Resource.Loading())
        try {
            val response = deleteAccountUseCase()
            // The server's status flag decides the outcome. A false status carries its msg into
            // the Error event.
            if (response.status) _deleteAccountFlow.emit(Resource.Success(response.data))
            else _deleteAccountFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // When the exception has no message, toString() turns the null into the text "null".
            _deleteAccountFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
