/*
 * Keeps key-value state in one private SharedPreferences file. Each property or getter-setter pair
 * maps to one key, and every write goes through apply, which saves asynchronously. Reading or
 * writing before init throws, because prefs is lateinit. Missing keys fall back to fixed defaults:
 * -1 for ids, empty strings and 0.0 coordinates.
 */
package com.norlafen.taxi218driver.core

import android.content.Context
import android.content.SharedPreferences

/** The signed-in driver's session and app state; MyApp calls init before anything reads it. */
object PrefsHelper {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        // Keeps the application context, so passing an Activity does not hold it past its
        // lifetime.
        prefs = context.applicationContext.getSharedPreferences("taxi218driver_prefs", Context.MODE_PRIVATE)
    }

    /** -1 means no signed-in driver. */
    var userId: Int
        get() = prefs.getInt("user_id", -1)
        set(value) = prefs.edit().putInt("user_id", value).apply()

    /**
     * The default is non-null and the setter writes only non-null strings, so the !! has a value
     * to unwrap here.
     */
    var token: String
        get() = prefs.getString("token", "")!!
        set(value) = prefs.edit().putString("token", value).apply()

    var username: String
        get() = prefs.getString("username", "")!!
        set(value) = prefs.edit().putString("username", value).apply()

    /**
     * SharedPreferences has no double type, so the value is stored as its 64-bit pattern in a
     * long. A coordinate such as 31.9539 comes back bit for bit, which putFloat could not promise.
     */
    var currentLat: Double
        get() = Double.fromBits(prefs.getLong("current_lat", 0.0.toBits()))
        set(value) = prefs.edit().putLong("current_lat", value.toBits()).apply()

    var currentLng: Double
        get() = Double.fromBits(prefs.getLong("current_lng", 0.0.toBits()))
        set(value) = prefs.edit().putLong("current_lng", value.toBits()).apply()

    fun getCarCatId(): Int = prefs.getInt("car_cat_id", -1)
    fun setCarCatId(id: Int) = prefs.edit().putInt("car_cat_id", id).apply()

    fun getGender(): Int = prefs.getInt("gender", -1)
    fun setGender(gender: Int) = prefs.edit().putInt("gender", gender).apply()

    fun getLanguage(): String = prefs.getString("language", "en")!!

    /** -1 means no trip request is pending. */
    fun getPendingTripId(): Int = prefs.getInt("pending_trip_id", -1)
    fun setPendingTripId(id: Int) = prefs.edit().putInt("pending_trip_id", id).apply()

    /** 1 online, 0 offline. */
    fun getStatus(): Int = prefs.getInt("status", 0)
    fun setStatus(status: Int) = prefs.edit().putInt("status", status).apply()

    /**
     * Defaults to true, so this returns true until setShouldUpdateFCMToken(false) is called.
     */
    fun shouldUpdateFCMToken(): Boolean = prefs.getBoolean("update_fcm_token", true)
    fun setShouldUpdateFCMToken(update: Boolean) = prefs.edit().putBoolean("update_fcm_token", update).apply()
    fun getFCMToken(): String = prefs.getString("fcm_token", "")!!
    fun setFCMToken(token: String) = prefs.edit().putString("fcm_token", token).apply()

    fun isNotificationsEnabled(): Boolean = prefs.getBoolean("notifications_enabled", true)
}
