/*
 * Shows the terms and conditions text, loaded by TermsViewModel, under a toolbar whose back arrow
 * pops MainActivity's navigation stack. While the view lives it collects the view model's state:
 * every state first hides the activity's loader, then Loading shows it again, Error toasts the
 * message and Success writes the terms into the body text.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.terms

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

@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment(R.layout.fragment_terms) {
    private lateinit var binding: FragmentTermsBinding
    private val viewModel: TermsViewModel by viewModels()
    lateinit var parent: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated from the id passed to the superclass, so it is bound here
        // rather than inflated.
        binding = FragmentTermsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.terms_conditions)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.termsFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> binding.txtTv.text = it.data!!.terms
                }
            }
        }
    }
}
