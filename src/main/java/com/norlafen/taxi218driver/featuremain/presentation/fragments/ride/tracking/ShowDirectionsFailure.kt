/*
 * Shows a directions failure's message as a toast on the main thread, whatever dispatcher the
 * caller runs on.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import com.norlafen.taxi218driver.core.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RideTrackingFragment.showDirectionsFailure(e: Throwable) {
    withContext(Dispatchers.Main){
        ToastUtils.showToast(requireContext(),e.message.toString())
    }
}
