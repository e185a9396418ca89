/*
 * Runs a single logout request and reports it as a stream of events: Loading first, then Success
 * with the response data or Error with the server message. An exception from the use case is
 * caught and reported as Error rather than thrown.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.logout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.usecase.LogoutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
) : ViewModel() {

    /**
     * There is no replay or buffer, so an event emitted with no collector attached is lost.
     */
    private val _logoutFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val logoutFlow = _logoutFlow.asSharedFlow()

    /**
     * Every call launches a separate coroutine, so repeated calls send repeated requests.
     */
    fun logout() = viewModelScope.launch {
        _logoutFlow.emit(Resource.Loading())
        try {
            val response = logoutUseCase()
            // The response's status flag picks Success or Error. A false status reports its msg
            // field.
            if (response.status) _logoutFlow.emit(Resource.Success(response.data))
            else _logoutFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            _logoutFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
