/*
 * Loads and updates the driver's profile and fetches the account summary for a date range. The
 * profile sits in a StateFlow that is filled on creation and refreshed after each successful
 * update. Update results and summaries go out on SharedFlows with no replay, so only collectors
 * subscribed at emit time receive them. Each call emits Loading, then Success or Error.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.AccountSummary
import com.norlafen.taxi218driver.featuremain.domain.models.Profile
import com.norlafen.taxi218driver.featuremain.domain.models.UpdateBody
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetAccountSummaryUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetProfileUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.UpdateProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getAccountSummaryUseCase: GetAccountSummaryUseCase,
) : ViewModel() {

    // Shared by the profile graph's screens, so the latest profile is replayed to each.
    private val _profileFlow = MutableStateFlow<Resource<Profile>>(Resource.Loading())
    val profileFlow = _profileFlow.asStateFlow()

    init {
        getProfile()
    }

    fun getProfile() = viewModelScope.launch {
        // Loading is emitted again on every refresh, so observers see the spinner even while a
        // profile is already shown.
        _profileFlow.emit(Resource.Loading())
        try {
            val response = getProfileUseCase()
            if (response.status) _profileFlow.emit(Resource.Success(response.data))
            else _profileFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _profileFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    /**
     * This is a default MutableSharedFlow with no replay and no buffer. emit waits for the current
     * collectors, and the value is dropped when there are none.
     */
    private val _updateFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val updateFlow = _updateFlow.asSharedFlow()

    fun updateProfile(updateBody: UpdateBody) = viewModelScope.launch {
        _updateFlow.emit(Resource.Loading())
        try {
            val response = updateProfileUseCase(updateBody)
            if (response.status) {
                _updateFlow.emit(Resource.Success(response.data))
                // Starts a separate refresh coroutine, after which profileFlow goes through
                // Loading to the updated profile.
                getProfile()
            } else _updateFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _updateFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    private val _summaryFlow: MutableSharedFlow<Resource<AccountSummary>> = MutableSharedFlow()
    val summaryFlow = _summaryFlow.asSharedFlow()

    /**
     * from and to are passed on unchanged; SummaryFragment supplies them in yyyy-MM-dd form.
     */
    fun getAccountSummary(from: String, to: String) = viewModelScope.launch {
        _summaryFlow.emit(Resource.Loading())
        try {
            val response = getAccountSummaryUseCase(from, to)
            if (response.status) _summaryFlow.emit(Resource.Success(response.data))
            else _summaryFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // An exception with no message yields the text "null" here, as in the other two calls.
            _summaryFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
