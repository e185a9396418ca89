// Stands in for com.google.android.gms.maps.model (Google Maps SDK, needs Google Play services): plain values kept by the GoogleMap stand-in.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/**
 * Kept as given; the Maps SDK clamps latitude to -90..90 and wraps longitude into -180..180.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}

class MarkerOptions {
    var position: LatLng? = null; private set
    var icon: BitmapDescriptor? = null; private set
    var title: String? = null; private set
    var isFlat = false; private set
    var isDraggable = false; private set
    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun title(text: String?) = apply { title = text }
    fun flat(flat: Boolean) = apply { isFlat = flat }
    fun draggable(draggable: Boolean) = apply { isDraggable = draggable }
}

/** A marker on a map; [remove] takes it off the list it was added to. */
class Marker(options: MarkerOptions, private val owner: MutableList<Marker> = mutableListOf()) {
    var position: LatLng = options.position ?: throw IllegalArgumentException("no position")
    var title: String? = options.title
    var icon: BitmapDescriptor? = options.icon
    var tag: Any? = null
    fun remove() { owner.remove(this) }
}

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
}

class Polyline(options: PolylineOptions, private val owner: MutableList<Polyline> = mutableListOf()) {
    val points: List<LatLng> = options.points.toList()
    var color: Int = 0xff000000.toInt()
    var isClickable = false
    fun remove() { owner.remove(this) }
}

class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    val center get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    class Builder {
        private val points = mutableListOf<LatLng>()
        fun include(point: LatLng) = apply { points += point }
        // Plain min and max, so bounds never cross the 180° meridian, unlike the Maps SDK builder,
        // which may when that box is narrower.
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }))
        }
    }
}

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
