/*
 * Handles the result of finishing a ride. Loading shows the parent's indicator. Success marks the
 * driver document as finished and removes the ride changes listener, but it does not hide loading.
 * An error clears loading and toasts its message.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService

fun RideTrackingFragment.handleFinishResource(resource: Resource<Any>) {
    when (resource) {
        is Resource.Loading -> {
            parent.showLoading()
        }

        is Resource.Success -> {
            FirebaseDriverService.updateDriverDocument(hashMapOf("finished" to true))
            rideChangesListener.remove()
        }

        is Resource.Error -> {
            parent.hideLoading()
            ToastUtils.showToast(requireContext(), resource.message.toString())
        }
    }
}
