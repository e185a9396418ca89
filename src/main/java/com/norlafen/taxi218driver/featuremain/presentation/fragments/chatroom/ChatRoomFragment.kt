/*
 * Opens the chat with one user. The view model supplies the title, both result flows and the
 * reload and send actions, and setupChat wires them to the bound layout.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.databinding.FragmentChatRoomBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatRoomFragment : Hilt_ChatRoomFragment(R.layout.fragment_chat_room) {
    private val viewModel: ChatRoomViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for each new view, so the listeners and collectors belong to the current view's
        // lifecycle.
        setupChat(
            FragmentChatRoomBinding.bind(requireView()), requireActivity() as MainActivity,
            viewModel.username, viewModel.messagesFlow, viewModel.sendMessageFlow,
            { viewModel.getMessages() }, { viewModel.sendMessage(it) }
        )
    }
}
