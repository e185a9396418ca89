/*
 * Handles each state of the start-trip request like the arrived handler, and on success flags the
 * driver document as started, switches to the trip UI and resets the distance counter.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService

fun RideTrackingFragment.handleStartedResource(resource: Resource<Any>) {
    parent.hideLoading()
    when(resource){
        is Resource.Error->{
            ToastUtils.showToast(requireContext(),resource.message.toString())
        }
        is Resource.Loading->{
            parent.showLoading()
        }
        is Resource.Success->{
            FirebaseDriverService.updateDriverDocument(hashMapOf("started" to true))
            applyStartedUI()
            // Leaves the arrived phase so only the started state stays set.
            isArrived = false
            isStarted = true
            // The trip's distance counts from here, not from the drive to the pickup point.
            distance = 0F
        }
    }
}
