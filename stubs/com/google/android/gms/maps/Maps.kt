// Stands in for com.google.android.gms.maps (Google Maps SDK, needs Google Play services): a map that keeps its markers, polylines and camera.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.ln
import kotlin.math.min

fun interface OnMapReadyCallback { fun onMapReady(map: GoogleMap) }

/** A map fragment (usable from a layout through android:name); its map is handed over on the main thread. */
open class SupportMapFragment : Fragment() {
    private val map by lazy { GoogleMap() }

    /**
     * An empty frame: nothing is drawn and taps never reach the marker click listener, unlike the
     * Maps SDK fragment, which renders the map.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

class CameraUpdate internal constructor(internal val move: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate { it.copy(target = latLng) }
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }

    /** Centres the bounds and takes the largest zoom (256 px world tiles) that fits them in width x height less padding. */
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = CameraUpdate {
        val lngSpan = bounds.northeast.longitude - bounds.southwest.longitude
        val latSpan = bounds.northeast.latitude - bounds.southwest.latitude
        val fit = min((width - 2.0 * padding) * 360 / (256 * lngSpan), (height - 2.0 * padding) * 180 / (256 * latSpan))
        val zoom = (ln(fit) / ln(2.0)).toFloat()
        CameraPosition(bounds.center, if (zoom.isNaN()) 2f else zoom.coerceIn(2f, 21f))
    }
}

class GoogleMap internal constructor() {
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    interface CancelableCallback { fun onFinish(); fun onCancel() }

    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f); private set
    var markerClickListener: OnMarkerClickListener? = null; private set

    fun addMarker(options: MarkerOptions): Marker? = Marker(options, markers).also { markers += it }
    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options, polylines).also { polylines += it }
    fun moveCamera(update: CameraUpdate) { cameraPosition = update.move(cameraPosition) }
    fun animateCamera(update: CameraUpdate) = moveCamera(update)
    /**
     * durationMs is ignored: the camera jumps at once and onFinish runs before this returns, where
     * the Maps SDK animates and calls onFinish when the animation ends.
     */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        moveCamera(update)
        callback?.onFinish()
    }
    fun clear() { markers.clear(); polylines.clear() }
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClickListener = listener }
}
