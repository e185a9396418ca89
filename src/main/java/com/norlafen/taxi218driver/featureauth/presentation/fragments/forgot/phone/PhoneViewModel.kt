/*
 * Checks a phone number through the injected use case on the view model's scope and streams the
 * outcome as Resource states: Loading first, then Success or Error.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featureauth.domain.model.Exist
import com.norlafen.taxi218driver.featureauth.domain.usecase.CheckPhoneUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneViewModel @Inject constructor(
    private val checkPhoneUseCase: CheckPhoneUseCase,
) : ViewModel() {

    /**
     * There is no replay or buffer, so a collector that attaches after checkPhone starts misses
     * the states already emitted.
     */
    private val _checkPhoneFlow: MutableSharedFlow<Resource<Exist>> = MutableSharedFlow()
    val checkPhoneFlow = _checkPhoneFlow.asSharedFlow()

    fun checkPhone(countryCode: String, phone: String) = viewModelScope.launch {
        _checkPhoneFlow.emit(Resource.Loading())
        try {
            val response = checkPhoneUseCase(countryCode, phone)
            // A true status forwards only response.data, not the whole response; a false status
            // turns msg into the error text.
            if (response.status){
                _checkPhoneFlow.emit(Resource.Success(response.data))
            }
            else{
                _checkPhoneFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            // If the exception has no message, the error text becomes the string "null".
            _checkPhoneFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

}
