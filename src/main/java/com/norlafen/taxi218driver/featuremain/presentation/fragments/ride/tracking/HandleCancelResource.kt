package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService

fun RideTrackingFragment.handleCancelResource(resource: Resource<Any>) {
    when (resource) {
        is Resource.Error -> {
            parent.hideLoading()
            ToastUtils.showToast(requireContext(), resource.message.toString())
        }

        is Resource.Loading -> {
            parent.showLoading()
        }

        is Resource.Success -> {
            parent.hideLoading()
            // The trip is removed and navigation happens only after the driver document write
            // succeeds. If the write fails, the screen stays as it is and shows the error.
            FirebaseDriverService.updateDriverDocument(
                hashMapOf(
                    "cancelled" to true
                )
            ).addOnSuccessListener {
                viewModel.removeCurrentTrip()
                // Passing false keeps homeFragment on the stack as the destination.
                parent.navController.popBackStack(R.id.homeFragment, false)
            }.addOnFailureListener {
                ToastUtils.showToast(requireContext(), it.message.toString())
            }
        }
    }
}
