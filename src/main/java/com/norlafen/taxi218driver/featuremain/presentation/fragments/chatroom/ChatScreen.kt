/*
 * Wires a chat layout to two result flows and two callbacks. The send button passes trimmed,
 * non-empty text to send, and pull-to-refresh calls refresh. Two collectors on the view lifecycle
 * render the message list and the send outcome. Both hide the activity's loading indicator on each
 * emission. The list collector shows the indicator for Loading only when the pull-to-refresh
 * spinner is not already showing.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.FragmentChatRoomBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Message
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.MessagesAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The chat screen shared by the customer chat and the technical support chat. */
internal fun Fragment.setupChat(
    binding: FragmentChatRoomBinding,
    parent: MainActivity,
    title: String,
    messagesFlow: Flow<Resource<List<Message>>>,
    sendMessageFlow: Flow<Resource<Any>>,
    refresh: () -> Unit,
    send: (String) -> Unit,
) = with(binding) {
    val adapter = MessagesAdapter()
    messagesRv.adapter = adapter
    nameTv.text = title
    backImg.setOnClickListener { parent.navController.popBackStack() }
    refresher.setOnRefreshListener { refresh() }
    sendMessageImg.setOnClickListener {
        val text = messageEt.text.toString().trim()
        // Text made only of spaces, for example "   ", trims to empty and sends nothing. The field
        // is cleared only after a Success arrives on the send flow.
        if (text.isNotEmpty()) send(text)
    }

    viewLifecycleOwner.lifecycleScope.launch {
        messagesFlow.collectLatest {
            parent.hideLoading()
            when (it) {
                is Resource.Error -> {
                    refresher.isRefreshing = false
                    ToastUtils.showToast(requireContext(), it.message.toString())
                }
                is Resource.Loading -> if (!refresher.isRefreshing) parent.showLoading()
                is Resource.Success -> {
                    refresher.isRefreshing = false
                    // A null list counts as empty. The scroll runs in the commit callback, after
                    // the adapter has applied the list, and moves to the last message at index
                    // size - 1, for example 4 for five messages.
                    val list = it.data.orEmpty()
                    adapter.submitList(list) { if (list.isNotEmpty()) messagesRv.scrollToPosition(list.size - 1) }
                }
            }
        }
    }
    viewLifecycleOwner.lifecycleScope.launch {
        sendMessageFlow.collectLatest {
            parent.hideLoading()
            when (it) {
                is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                is Resource.Loading -> parent.showLoading()
                is Resource.Success -> messageEt.text.clear()
            }
        }
    }
}
