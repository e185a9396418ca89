/*
 * Holds stateless helpers: map bearing, marker motion and icons, GPS and input checks, date
 * arithmetic, file access for picked content, and intents that pass a phone number or coordinates
 * to the dialer, a browser or map apps.
 */
package com.norlafen.taxi218driver.core

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.location.LocationManager
import android.net.Uri
import android.util.Patterns
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.textfield.TextInputLayout
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.File
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/** Initial compass bearing in degrees [0, 360) from the first point to the second. */
fun bearing(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
    val phi1 = Math.toRadians(lat1)
    val phi2 = Math.toRadians(lat2)
    val dLng = Math.toRadians(lng2 - lng1)
    val y = sin(dLng) * cos(phi2)
    val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(dLng)
    // atan2 returns -180 to 180; adding 360 and taking % 360 folds that into [0, 360), so -90 (due
    // west) becomes 270.
    return ((Math.toDegrees(atan2(y, x)) + 360) % 360).toFloat()
}

/** Moves the marker to [to] in steps over 4 s, as the camera follows a fix. */
fun animateMarker(to: LatLng, marker: Marker) {
    // Captured once, so every frame interpolates from the start point, not from where the previous
    // frame left the marker.
    val from = marker.position
    ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 4000
        addUpdateListener {
            val fraction = it.animatedFraction.toDouble()
            marker.position = LatLng(
                from.latitude + (to.latitude - from.latitude) * fraction,
                from.longitude + (to.longitude - from.longitude) * fraction
            )
        }
        start()
    }
}

fun bitmapDescriptorFromVector(context: Context, @DrawableRes id: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, id) ?: return null
    // getIntrinsicWidth and getIntrinsicHeight return -1 when the drawable has no intrinsic size,
    // and createBitmap rejects a width or height below 1, so both are clamped to 1.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    drawable.setBounds(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun checkGps(context: Context): Boolean =
    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

fun changeStatusBarColor(activity: Activity, @ColorRes color: Int) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** Clears the layout's error as soon as the user edits the field. */
fun EditText.removeErrorOnTextChanged(layout: TextInputLayout) {
    doAfterTextChanged { layout.error = null }
}

fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/** [number] is the national number, [countryCode] the "+cc" prefix. */
fun isPhoneNumberValid(context: WeakReference<Context>, number: String, countryCode: String): Boolean {
    // Checks the reference first; once the context has been collected, the number counts as
    // invalid.
    val ctx = context.get() ?: return false
    val util = PhoneNumberUtil.createInstance(ctx)
    return try {
        // With a null default region, parse needs the leading '+' from countryCode. "+44" plus
        // "7400123456" parses as "+447400123456", and a parse failure returns false.
        util.isValidNumber(util.parse(countryCode + number, null))
    } catch (e: NumberParseException) {
        false
    }
}

/**
 * The upper bound of nextInt is exclusive, so results run from 100000 to 999999 and always have
 * six digits.
 */
fun generateRandomSixDigitNumber(): String = Random.nextInt(100000, 1000000).toString()

/** Re-formats [date] from [inPattern] to [outPattern]; an unparsable date is returned as it is. */
fun getCustomDate(date: String, inPattern: String, outPattern: String): String = try {
    // The input is parsed with English rules, so English month or day names parse under any device
    // locale; the output uses the device locale.
    SimpleDateFormat(outPattern, Locale.getDefault())
        .format(SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date)!!)
} catch (e: ParseException) {
    date
}

/** Whole minutes from the server time [date] ("yyyy-MM-dd'T'HH:mm:ss", local time) until now. */
fun getDurationFromNow2PastDate(date: String): Long {
    // Integer division drops the leftover seconds: a past time of 10:00:00 with now at 10:02:59
    // gives 2. A future date gives a negative count, and a malformed string throws ParseException,
    // which is not caught here.
    val past = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(date)!!
    return (System.currentTimeMillis() - past.time) / 60_000
}

/** A file path for [uri]: its own path for file://, else a copy of its content in the cache. */
fun getRealPathFromURI(context: Context, uri: Uri): String {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path!!
    val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
    // openInputStream may return null, which !! turns into an exception; use closes both streams
    // even if copying fails.
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file.path
}

/**
 * Throws ActivityNotFoundException when no installed app handles the link.
 */
private fun open(context: Context, uri: String) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

/**
 * ACTION_DIAL only fills in the dialer, so no call permission is needed and the user still taps to
 * call.
 */
fun makePhoneCall(context: Context, phone: String) =
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

/**
 * wa.me expects the number as digits only, so '+', spaces and dashes are stripped.
 */
fun openWhatsApp(context: Context, phone: String) =
    open(context, "https://wa.me/${phone.filter { it.isDigit() }}")

fun openGoogleMaps(context: Context, lat: Double, lng: Double) =
    open(context, "https://www.google.com/maps/search/?api=1&query=$lat,$lng")

fun openGoogleMapsForTwoPoints(context: Context, from: LatLng, to: LatLng) = open(
    context,
    "https://www.google.com/maps/dir/?api=1&origin=${from.latitude},${from.longitude}" +
        "&destination=${to.latitude},${to.longitude}"
)

/**
 * navigate=yes asks Waze to start route guidance to the point instead of only showing it.
 */
fun openWaze(context: Context, to: LatLng) =
    open(context, "https://waze.com/ul?ll=${to.latitude},${to.longitude}&navigate=yes")
