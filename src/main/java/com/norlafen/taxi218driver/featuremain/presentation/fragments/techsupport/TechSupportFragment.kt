/*
 * Shows the support chat. It passes the shared chat setup the bound chat-room layout, the host
 * activity, the title, the view model's message and send-result flows, and callbacks that reload
 * messages or send text.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.databinding.FragmentChatRoomBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom.setupChat
import dagger.hilt.android.AndroidEntryPoint

/** Technical support chat; it has no layout of its own and reuses fragment_chat_room. */
@AndroidEntryPoint
class TechSupportFragment : Hilt_TechSupportFragment(R.layout.fragment_chat_room) {
    /**
     * Scoped to this fragment, so the messages survive a configuration change but are dropped when
     * the fragment is removed.
     */
    private val viewModel: TechSupportViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChat(
            FragmentChatRoomBinding.bind(requireView()), requireActivity() as MainActivity,
            getString(R.string.technical_support), viewModel.messagesFlow, viewModel.sendMessageFlow,
            { viewModel.getMessages() }, { viewModel.sendMessage(it) }
        )
    }
}
