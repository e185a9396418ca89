package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import android.view.View
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils

/**
 * Loading shows the parent's indicator, success clears it and reveals the rating layout, and an
 * error clears loading and toasts its message.
 */
fun RideTrackingFragment.handleRateLayoutResult(resource: Resource<Any>) {
    when (resource) {
        is Resource.Loading -> {
            parent.showLoading()
        }

        is Resource.Success -> {
            parent.hideLoading()
            binding.rateLayout.root.visibility = View.VISIBLE
        }

        is Resource.Error -> {
            parent.hideLoading()
            ToastUtils.showToast(requireContext(), resource.message.toString())
        }
    }
}
