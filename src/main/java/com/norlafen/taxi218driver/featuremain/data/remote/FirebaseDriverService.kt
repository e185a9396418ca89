package com.norlafen.taxi218driver.featuremain.data.remote

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver

/** The signed-in driver's Firestore document (drivers/<user id>), whose fields are those of [FirebaseDriver]. */
object FirebaseDriverService {
    private const val DRIVERS = "drivers"

    fun getDriverDocument(): DocumentReference =
        FirebaseFirestore.getInstance().collection(DRIVERS).document(PrefsHelper.userId.toString())

    fun createDriver(driver: FirebaseDriver): Task<Void> = getDriverDocument().set(driver)

    // Merged, so that going offline (also on logout) works before the document was ever created.
    fun changeDriverStatus(online: Boolean): Task<Void> =
        getDriverDocument().set(mapOf("status" to if (online) 1 else 0), SetOptions.merge())

    fun updateDriverDocument(fields: Map<String, Any?>): Task<Void> = getDriverDocument().update(fields)

    fun updateDriverLatLng(latLng: LatLng, bearing: Float): Task<Void> =
        updateDriverDocument(mapOf("lat" to latLng.latitude, "lng" to latLng.longitude, "bearing" to bearing))
}
