/*
 * Lists reviews of previous drivers and mirrors the view model's loading state. Once the view
 * exists it binds the layout, makes the toolbar back button pop the navigation stack, and collects
 * reviewsFlow for the life of the view. Loading shows the host spinner, Error shows a toast and
 * Success fills the list.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.FragmentReviewsBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.ReviewsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment(R.layout.fragment_reviews) {
    private lateinit var binding: FragmentReviewsBinding
    /**
     * viewModels() scopes the view model to this fragment, so it is not shared with other screens.
     */
    private val viewModel: ReviewsViewModel by viewModels()
    lateinit var parent: MainActivity
    private val adapter by lazy { ReviewsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReviewsBinding.bind(requireView())
        // The cast throws unless MainActivity hosts this fragment.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.reviews_of_previous_drivers)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.reviewsRv.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reviewsFlow.collectLatest {
                // Hiding the spinner first on every emission leaves it up only while the state is
                // Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> adapter.submitList(it.data)
                }
            }
        }
    }
}
