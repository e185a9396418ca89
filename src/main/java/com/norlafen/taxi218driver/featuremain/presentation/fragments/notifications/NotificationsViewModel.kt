/*
 * Loads the notification list once, when the view model is created. The result is exposed as a
 * read-only StateFlow of Loading, Success or Error.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.Notification
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetNotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
) : ViewModel() {

    /**
     * Starting at Loading makes the first collector show the spinner before the request finishes.
     */
    private val _notificationsFlow = MutableStateFlow<Resource<List<Notification>>>(Resource.Loading())
    val notificationsFlow = _notificationsFlow.asStateFlow()

    init {
        getNotifications()
    }

    /**
     * A false status becomes Error with the response message. A thrown exception becomes Error
     * with its message, or the text "null" when the exception has none.
     */
    private fun getNotifications() = viewModelScope.launch {
        try {
            val response = getNotificationsUseCase()
            if (response.status) _notificationsFlow.emit(Resource.Success(response.data.notifications))
            else _notificationsFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _notificationsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
