/*
 * Builds the collector for HomeFragment's accept-trip results. Each value first hides the loading
 * indicator, and Loading shows it again. Error toasts the message. Success flags the driver
 * document as accepted, clears the pending trip in both the view model and the fragment, and hides
 * the ride request panel.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home

import android.view.View
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService

/**
 * Handles the accept result. Tracking opens from the current trip, which the view model reloads
 * after a successful accept.
 */
fun acceptTripAction(fragment: HomeFragment): suspend (Resource<Any>) -> Unit = { resource ->
    fragment.parent.hideLoading()
    when (resource) {
        is Resource.Error -> {
            ToastUtils.showToast(fragment.requireContext(), resource.message.toString())
        }
        is Resource.Loading -> {
            fragment.parent.showLoading()
        }
        is Resource.Success -> {
            FirebaseDriverService.updateDriverDocument(hashMapOf("accepted" to true))
            fragment.viewModel.removePendingTrip()
            fragment.pendingTrip = null
            fragment.hasNewTrip = false
            fragment.binding.requestRideLayout.root.visibility = View.GONE
        }
    }
}
