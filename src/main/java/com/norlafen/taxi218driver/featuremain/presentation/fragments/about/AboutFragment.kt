/*
 * Shows the about text from AboutViewModel. onViewCreated binds the reused layout, sets the
 * toolbar title and back action, then collects the view model's state for as long as the view
 * lives. Every emission first hides the activity's loading indicator. Loading shows the indicator
 * again, Error shows a toast with the message, and Success puts the about text into the body.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.about

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.FragmentTermsBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** About us; it has no layout of its own and reuses fragment_terms. */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment(R.layout.fragment_terms) {
    private lateinit var binding: FragmentTermsBinding
    private val viewModel: AboutViewModel by viewModels()
    lateinit var parent: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTermsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.about_us)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again, with the current state, when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.aboutFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> binding.txtTv.text = it.data!!.about
                }
            }
        }
    }
}
