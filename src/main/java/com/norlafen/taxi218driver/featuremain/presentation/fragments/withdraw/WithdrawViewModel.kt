/*
 * Runs withdrawal and add-balance requests in viewModelScope and reports each one's progress to
 * the screen through its own shared flow. Each call emits Loading, then either Success with the
 * response data when response.status is true, or Error with response.msg, and any exception thrown
 * by the use case becomes an Error with its message. The two operations share no state, so they
 * can run side by side. Calling one again while it is running starts a second coroutine that emits
 * on the same flow.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.usecase.AddBalanceUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.WithdrawMoneyUseCase
import java.math.BigDecimal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    private val withdrawMoneyUseCase: WithdrawMoneyUseCase,
    private val addBalanceUseCase: AddBalanceUseCase
) : ViewModel() {

    /**
     * With no replay, a value emitted while nothing collects is dropped, so the screen must be
     * collecting before withdrawMoney is called.
     */
    private val _withdrawFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    /**
     * Read-only view of the withdraw events, so only this class can emit.
     */
    val withdrawFlow: SharedFlow<Resource<Any>> = _withdrawFlow.asSharedFlow()

    /**
     * The returned Job lets the caller cancel or wait for the request. With no buffer, each emit
     * suspends until every current collector has received the value.
     */
    fun withdrawMoney(price: BigDecimal): Job = viewModelScope.launch {
        _withdrawFlow.emit(Resource.Loading())
        try {
            val response = withdrawMoneyUseCase.invoke(price)
            if (response.status) {
                _withdrawFlow.emit(Resource.Success(response.data))

            } else {
                _withdrawFlow.emit(Resource.Error<Any>(message = response.msg))
            }
        } catch (e: Exception) {
            // When the exception has no message, toString on the null gives the text "null" as the
            // error message.
            _withdrawFlow.emit(Resource.Error<Any>(message = e.message.toString()))

        }
    }

    /**
     * Kept apart from the withdraw flow so a collector of one never sees the other operation's
     * events.
     */
    private val _addBalanceFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val addBalanceFlow: SharedFlow<Resource<Any>> = _addBalanceFlow.asSharedFlow()

    /**
     * The code is passed to the use case unchanged, and the same Loading, Success and Error
     * sequence is emitted as in withdrawMoney.
     */
    fun addBalance(code: String): Job = viewModelScope.launch {
        _addBalanceFlow.emit(Resource.Loading())
        try {
            val response = addBalanceUseCase.invoke(code)
            if (response.status) {
                _addBalanceFlow.emit(Resource.Success(response.data))

            } else {
                _addBalanceFlow.emit(Resource.Error<Any>(message = response.msg))
            }
        } catch (e: Exception) {
            _addBalanceFlow.emit(Resource.Error<Any>(message = e.message.toString()))

        }
    }
}
