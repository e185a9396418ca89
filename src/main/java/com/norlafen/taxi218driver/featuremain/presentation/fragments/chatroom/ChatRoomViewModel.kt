/*
 * Holds the conversation with one user, identified by the user_id navigation argument. The message
 * list lives in a state flow that getMessages refreshes. sendMessage reports each send as a
 * one-off event and, after a successful send, reloads the list so the new message shows up.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.Message
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetMessageByCustomerIdUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.SendMessageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatRoomViewModel @Inject constructor(
    private val getMessageByCustomerIdUseCase: GetMessageByCustomerIdUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Required argument: the !! throws when user_id is missing, so the view model cannot be built
     * without it. A missing username falls back to an empty title.
     */
    val userId: Int = savedStateHandle["user_id"]!!
    val username: String = savedStateHandle["username"] ?: ""

    private val _messagesFlow = MutableStateFlow<Resource<List<Message>>>(Resource.Loading())
    val messagesFlow = _messagesFlow.asStateFlow()

    init {
        getMessages()
    }

    fun getMessages() = viewModelScope.launch {
        // Emits Loading on every reload too, so collectors can tell that a refresh has started.
        // The chat screen uses this to decide whether to show the activity's loading indicator.
        _messagesFlow.emit(Resource.Loading())
        try {
            val response = getMessageByCustomerIdUseCase(userId)
            if (response.status) _messagesFlow.emit(Resource.Success(response.data.messages))
            else _messagesFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _messagesFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    private val _sendMessageFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val sendMessageFlow = _sendMessageFlow.asSharedFlow()

    fun sendMessage(message: String) = viewModelScope.launch {
        _sendMessageFlow.emit(Resource.Loading())
        try {
            val response = sendMessageUseCase(userId, message)
            if (response.status) {
                _sendMessageFlow.emit(Resource.Success(response.data))
                // Starts a separate reload coroutine. The send coroutine has already emitted
                // Success and does not wait for the list.
                getMessages()
            } else _sendMessageFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _sendMessageFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
