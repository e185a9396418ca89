/*
 * Holds the registration state shared by the register steps: a mutable RegBody that those steps
 * fill in, plus flows for checking a phone number, loading car categories and submitting the
 * registration. Each request emits Loading, then Success with the response data, or Error with the
 * server msg or the exception text. Only the categories flow replays its latest state to
 * collectors that subscribe later; the other two reach only current collectors.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featureauth.domain.model.CatsResponse
import com.norlafen.taxi218driver.featureauth.domain.model.Exist
import com.norlafen.taxi218driver.featureauth.domain.model.RegBody
import com.norlafen.taxi218driver.featureauth.domain.usecase.CheckPhoneUseCase
import com.norlafen.taxi218driver.featureauth.domain.usecase.GetCatsUseCase
import com.norlafen.taxi218driver.featureauth.domain.usecase.RegisterUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val checkPhoneUseCase: CheckPhoneUseCase,
    private val getCatsUseCase: GetCatsUseCase,
) : ViewModel() {

    /**
     * A single instance for the view model's lifetime. The fragments set its fields directly, and
     * register() sends it as it stands.
     */
    val regBody = RegBody()

    /**
     * No replay: with no subscriber, an emitted state is lost; with subscribers, emit waits until
     * each one has received it.
     */
    private val _checkPhoneFlow: MutableSharedFlow<Resource<Exist>> = MutableSharedFlow()
    val checkPhoneFlow = _checkPhoneFlow.asSharedFlow()

    fun checkPhone(countryCode: String, phone: String) = viewModelScope.launch {
        _checkPhoneFlow.emit(Resource.Loading())
        try {
            val response = checkPhoneUseCase(countryCode, phone)
            // status false becomes Error carrying the server's msg, and a thrown exception becomes
            // Error carrying its message ("null" if it has none).
            if (response.status) _checkPhoneFlow.emit(Resource.Success(response.data))
            else _checkPhoneFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _checkPhoneFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    // Replays the last value: the cats are fetched on the OTP step, before Register2 collects.
    private val _catsFlow: MutableSharedFlow<Resource<CatsResponse>> = MutableSharedFlow(replay = 1)
    val catsFlow = _catsFlow.asSharedFlow()

    /**
     * With replay 1, a collector that subscribes after the fetch finished receives only the last
     * state, such as Success, and not the Loading that came before it.
     */
    fun getCats() = viewModelScope.launch {
        _catsFlow.emit(Resource.Loading())
        try {
            val response = getCatsUseCase()
            if (response.status) _catsFlow.emit(Resource.Success(response.data))
            else _catsFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _catsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    private val _registerFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val registerFlow = _registerFlow.asSharedFlow()

    /**
     * Sends regBody with whatever fields the steps have set; nothing here checks that the body is
     * complete.
     */
    fun register() = viewModelScope.launch {
        _registerFlow.emit(Resource.Loading())
        try {
            val response = registerUseCase(regBody)
            if (response.status) _registerFlow.emit(Resource.Success(response.data))
            else _registerFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _registerFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
