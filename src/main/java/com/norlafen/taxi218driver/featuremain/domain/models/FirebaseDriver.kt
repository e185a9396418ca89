/*
 * Holds one driver's flags, position and identity, and lets Android pass it between components
 * through a Parcel. Any field left out at construction takes its value from PrefsHelper.
 * writeToParcel and CREATOR must handle the fields in the same order, because a Parcel stores
 * values by position, not by name.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.norlafen.taxi218driver.core.PrefsHelper

/**
 * Default expressions run again on every construction that leaves them out, so two instances built
 * at different times can differ in id, position or name.
 */
data class FirebaseDriver(
    val id: String = PrefsHelper.userId.toString(),
    val accepted: Boolean = false,
    val active: Boolean = true,
    val arrived: Boolean = false,
    val bearing: Float = 0f,
    val cancelled: Boolean = false,
    val cat: String = PrefsHelper.getCarCatId().toString(),
    val closed: Int = 0,
    val finished: Boolean = false,
    val hasTrip: Boolean = false,
    val lat: Double = PrefsHelper.currentLat,
    val lng: Double = PrefsHelper.currentLng,
    val name: String = PrefsHelper.username,
    val refused: Boolean = false,
    val started: Boolean = false,
    val status: Int = 0,
    val gender: Int =  PrefsHelper.getGender(),
): Parcelable {

    /**
     * Each Boolean is written as 1 or 0. Adding or reordering a field here needs the same change
     * in createFromParcel, or every later value shifts into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (accepted) 1 else 0)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (arrived) 1 else 0)
        parcel.writeFloat(bearing)
        parcel.writeInt(if (cancelled) 1 else 0)
        parcel.writeString(cat)
        parcel.writeInt(closed)
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeInt(if (hasTrip) 1 else 0)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(name)
        parcel.writeInt(if (refused) 1 else 0)
        parcel.writeInt(if (started) 1 else 0)
        parcel.writeInt(status)
        parcel.writeInt(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseDriver> {
        /**
         * Reads in the same order as writeToParcel and treats any nonzero int as true. The !!
         * throws if a string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): FirebaseDriver {
            return FirebaseDriver(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FirebaseDriver?> {
            return arrayOfNulls(size)
        }
    }


}
