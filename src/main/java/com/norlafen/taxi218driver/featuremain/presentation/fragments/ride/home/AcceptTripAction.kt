package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home

import android.view.View
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService

/**
 * Handles the accept result. Tracking opens from the current trip, which the view model reloads
 * after a successful accept.
 */
fun acceptTripAction(f: HomeFragment): suspend (Resource<Any>) -> Unit = { resource ->
    f.parent.hideLoading()
    when (resource) {
        is Resource.Error -> {
            ToastUtils.showToast(f.requireContext(), resource.message.toString())
        }
        is Resource.Loading -> {
            f.parent.showLoading()
        }
        is Resource.Success -> {
            FirebaseDriverService.updateDriverDocument(hashMapOf("accepted" to true))
            f.viewModel.removePendingTrip()
            f.pendingTrip = null
            f.hasNewTrip = false
            f.binding.requestRideLayout.root.visibility = View.GONE
        }
    }
}
