/*
 * Handles the result of submitting a ride rating. Success posts an empty "finished" fragment
 * result, toasts a confirmation and clears the current trip. It then pops back to the home screen
 * and keeps that screen on the stack.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils

fun RideTrackingFragment.handleRatedResult(resource: Resource<Any>) {
    // Loading is hidden up front for every state, so it shows again only in the Loading branch.
    parent.hideLoading()
    when (resource) {
        is Resource.Loading -> {
            parent.showLoading()
        }

        is Resource.Success -> {
            setFragmentResult("finished",bundleOf())
            ToastUtils.showToast(requireContext(), getString(R.string.rated))
            viewModel.removeCurrentTrip()
            parent.navController.popBackStack(R.id.homeFragment, false)

        }

        is Resource.Error -> {
            ToastUtils.showToast(requireContext(), resource.message.toString())
        }
    }
}
