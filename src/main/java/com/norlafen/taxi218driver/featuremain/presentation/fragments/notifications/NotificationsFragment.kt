/*
 * Shows the driver's notifications in a list and mirrors the view model's loading state. After the
 * view exists it binds the layout, makes the toolbar back button pop the navigation stack, and
 * collects notificationsFlow for the life of the view.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.FragmentNotificationsBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.NotificationsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {
    private lateinit var binding: FragmentNotificationsBinding
    private val viewModel: NotificationsViewModel by viewModels()
    lateinit var parent: MainActivity
    private val adapter by lazy { NotificationsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNotificationsBinding.bind(requireView())
        // The cast throws if any activity other than MainActivity hosts this fragment.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.notifications)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.notificationsRv.adapter = adapter

        // Tied to the view lifecycle, so collection stops when the view is destroyed. A new view
        // starts a new collection, and the StateFlow replays its current value to it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationsFlow.collectLatest {
                // The spinner is hidden for every state first, so it stays up only while the state
                // is Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        adapter.submitList(it.data)
                        // A null or empty list shows the empty panel, and any item hides it.
                        binding.emptyCl.visibility = if (it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
