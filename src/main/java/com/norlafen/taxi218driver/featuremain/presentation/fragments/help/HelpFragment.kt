/*
 * Shows a list of help questions that the view model streams as Resource states, with a toolbar
 * back button that pops the host activity's navigation stack. onViewCreated binds the view, stores
 * the MainActivity and attaches the adapter before it starts collecting, because each emission
 * uses both the activity and the adapter. Loading states drive the activity's shared loading
 * indicator.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.help

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.FragmentHelpBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.QuestionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment(R.layout.fragment_help) {
    private lateinit var binding: FragmentHelpBinding
    private val viewModel: HelpViewModel by viewModels()
    internal lateinit var parent: MainActivity
    internal val adapter: QuestionsAdapter by lazy { QuestionsAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHelpBinding.bind(requireView())
        // The cast fails unless the fragment is hosted by MainActivity.
        parent = requireActivity() as MainActivity
        binding.apply {
            toolbar.apply {
                titleTv.text = getString(R.string.help)
                backImg.setOnClickListener {
                    parent.navController.popBackStack()
                }
            }
            questionsRv.adapter = adapter
        }

        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older state when a newer one arrives. The
            // indicator is hidden first on every emission, so it stays visible only while the
            // latest state is Loading.
            viewModel.questionsFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        // A null message is shown as the text "null".
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        adapter.submitList(it.data)
                    }
                }
            }
        }
    }
}
