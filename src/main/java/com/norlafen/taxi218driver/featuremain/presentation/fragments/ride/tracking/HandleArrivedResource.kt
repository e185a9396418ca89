/*
 * Reacts to each state of the arrived request: errors become a toast, and success flags the driver
 * document and puts the screen into its arrived state.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService

fun RideTrackingFragment.handleArrivedResource(resource: Resource<Any>) {
    // Cleared for every state; Loading turns it back on, so it shows only while loading.
    parent.hideLoading()
    when(resource){
        is Resource.Error->{
            ToastUtils.showToast(requireContext(),resource.message.toString())
        }
        is Resource.Loading->{
            parent.showLoading()
        }
        is Resource.Success->{
            FirebaseDriverService.updateDriverDocument(hashMapOf("arrived" to true))
            applyArrivedUI()
            isArrived = true
        }
    }
}
