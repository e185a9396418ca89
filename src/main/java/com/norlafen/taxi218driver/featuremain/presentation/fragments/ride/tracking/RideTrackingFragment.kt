/*
 * Shows a ride in progress to the driver on a Google map and moves it through the arrived, started
 * and finished states. Once the map is ready, onEvents wires the buttons and the map, location
 * updates start, and observeData subscribes to the shared RideViewModel flows. Each successful
 * trip emission fills the ride panel, redraws the pickup, stop and destination pins, and requests
 * a route through the stops. It also attaches a Firestore listener to the driver document.
 * Location fixes move the car marker and add to distance, which the finish button sends.
 * currentTrip is lateinit, so the ride buttons need a loaded trip first.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.firestore.ListenerRegistration
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.PendingResult
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.DirectionsResult
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.NearbyUtils
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.animateMarker
import com.norlafen.taxi218driver.core.bitmapDescriptorFromVector
import com.norlafen.taxi218driver.core.getDurationFromNow2PastDate
import com.norlafen.taxi218driver.core.makePhoneCall
import com.norlafen.taxi218driver.core.openGoogleMaps
import com.norlafen.taxi218driver.core.openGoogleMapsForTwoPoints
import com.norlafen.taxi218driver.core.openWaze
import com.norlafen.taxi218driver.core.openWhatsApp
import com.norlafen.taxi218driver.core.underline
import com.norlafen.taxi218driver.databinding.FragmentRideTrackingBinding
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FinishRideBody
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import com.norlafen.taxi218driver.featuremain.domain.models.Trip
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.DestinationsAdapter
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RideTrackingFragment: Hilt_RideTrackingFragment(R.layout.fragment_ride_tracking) {
    companion object {
        private const val TAG = "RideTrackingFragment"
    }
    /**
     * Set in onCreateView. Any access before that, or from a callback that runs after the view is
     * gone, points at whichever binding was assigned last.
     */
    lateinit var binding: FragmentRideTrackingBinding
    /**
     * Scoped to ride_nav_graph, so every fragment in that graph shares this view model instance
     * and the trip state it holds.
     */
    val viewModel: RideViewModel by hiltNavGraphViewModels(R.id.ride_nav_graph)
    /**
     * Cast from the host activity in onCreateView. The cast throws if this fragment is hosted by
     * any other activity.
     */
    lateinit var parent: MainActivity
    /**
     * Assigned only inside the getMapAsync callback, so every use sits behind that callback.
     * onDestroy checks isInitialized before touching it.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Latest location fix. It stays null until the first fix arrives, and the met, finish, GPS,
     * Google Maps and Waze taps do nothing while it is null.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Replaced on every successful emission that carries data. The click handlers read whatever
     * trip was assigned last.
     */
    private lateinit var currentTrip: Trip
    /**
     * When true during a trip emission, the matching panel is re-applied after setupRideUI. It
     * also makes the navigation buttons target the destination instead of the pickup.
     */
    var isArrived: Boolean = false
    var isStarted: Boolean = false
    /**
     * Firestore listener on the driver document. It is removed and recreated on each active-trip
     * emission, and removed in onDestroyView.
     */
    lateinit var rideChangesListener: ListenerRegistration

    private val destinationsAdapter by lazy { DestinationsAdapter() }
    /**
     * Built once per fragment instance in onViewCreated and shut down in onDestroy.
     */
    private var mGeoApiContext: GeoApiContext? = null
    /**
     * The marker fields are nullable because addMarker can return null. Each is removed before
     * being replaced, so only one pickup, car or destination pin exists at a time.
     */
    private var srcMarker: Marker? = null
    private var driverMarker: Marker? = null
    private var destMarker: Marker? = null
    private var polyline: Polyline? = null
    /**
     * Total driven distance in kilometres, built from successive location fixes. Starting the trip
     * sets it back to 0, so the drive to the pickup point is not counted.
     */
    internal var distance: Float = 0F
    /**
     * Set by the snapshot listener when a cancellation arrives, and read in onResume.
     */
    private var isTripCanceled = false

    /**
     * Stop coordinates in trip order, in the directions-library LatLng type. A stop marker's tag
     * is its index in this list.
     */
    private val wayPoints: MutableList<com.google.maps.model.LatLng> = mutableListOf()
    /**
     * The stop pins on the map, removed before the trip's stops are drawn again.
     */
    private val stopMarkers: MutableList<Marker?> = mutableListOf()

    /**
     * Lazy, so observeData and onDestroy use the same instance; removeObserver only detaches that
     * exact observer. The first fix places the car and jumps the camera to zoom 17. Later fixes
     * glide the car and pan the camera over 4000 ms without changing the zoom.
     */
    private val locationObserver by lazy {
        Observer<LatLng> {
            it?.let {
                // Calculate and Accumulate Location Distance
                currentLatLng?.let { lastLatLng ->
                    computeDistance(lastLatLng, it)
                }
                // Assigned after the distance step, so computeDistance always gets the previous
                // fix and the new one.
                currentLatLng = it

                if (driverMarker == null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 17f))
                    addDriverMarker(it)
                } else {
                    animateMarker(it, driverMarker!!)
                    googleMap.animateCamera(CameraUpdateFactory.newLatLng(it), 4000, null)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent container; the fragment attaches the returned root itself.
        binding = FragmentRideTrackingBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        // Keeps the display on while the driver follows the ride; the flag is set on the activity
        // window.
        parent.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard keeps the context across view recreation, since the fragment instance and this
        // field outlive the view. The base URL is replaced with ServerUrls.directions.
        if (mGeoApiContext == null) {
            mGeoApiContext = GeoApiContext.Builder().apiKey(getString(R.string.google_key))
                .baseUrlOverride(com.norlafen.taxi218driver.di.ServerUrls.directions).build()
        }

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync { map ->
            googleMap = map
            onEvents()
            viewModel.startLocationUpdates()
            observeData()
        }

        // A result under the "paid" key only reveals the rating panel; the bundle is ignored.
        setFragmentResultListener("paid") { _, _ ->
            binding.rateLayout.root.visibility = VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The snapshot listener sets isTripCanceled when the trip is cancelled remotely. Resuming
        // afterwards clears the trip again and returns to home.
        if (isTripCanceled) {
            viewModel.removeCurrentTrip()
            parent.navController.popBackStack(R.id.homeFragment, false)
        }
    }

    private fun onEvents() {
        // Back finishes the whole activity instead of popping this screen. The callback is bound
        // to viewLifecycleOwner, so it is dropped with the view.
        parent.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parent.finish()
            }

        })

        binding.gpsImg.setOnClickListener {
            currentLatLng?.let { latLng ->
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            }
        }

        binding.rideDetailsLayout.callImg.setOnClickListener {
            // Dials the country code joined directly to the phone number, with nothing between
            // them.
            makePhoneCall(
                requireContext(),
                "${currentTrip.customerCountryCode}${currentTrip.customerPhone}"
            )
        }

        binding.rideDetailsLayout.whatsappImg.setOnClickListener {
            openWhatsApp(
                requireContext(),
                "${currentTrip.customerCountryCode}${currentTrip.customerPhone}"
            )
        }

        binding.rideDetailsLayout.closeImg.setOnClickListener {
            // Only sends the request; the outcome comes back through cancelTripFlow.
            viewModel.cancelTrip(currentTrip.id)
        }

        binding.rideDetailsLayout.metTv.setOnClickListener {
            currentLatLng?.let {
                // Arrival is sent only when the driver is within 1000 m of the pickup point.
                // Without a location fix the tap does nothing.
                if (NearbyUtils.isNearby(LatLng(currentTrip.srcLat, currentTrip.srcLng), it, 1000.0)) {
                    viewModel.arrived(currentTrip.id)
                } else {
                    ToastUtils.showToast(requireContext(),
                        getString(R.string.you_must_be_near_the_customer)
                    )
                }
            }
        }

        binding.rideDetailsLayout.startTv.setOnClickListener {
            viewModel.startTrip(currentTrip.id)
        }

        binding.rideDetailsLayout.finishTv.setOnClickListener {
            // Sends the current fix as the drop-off point, distance in kilometres, and the time
            // elapsed since createdAt. Without a location fix the tap does nothing.
            val latLng = currentLatLng ?: return@setOnClickListener
            val finishRideBody = FinishRideBody(
                currentTrip.id,
                latLng.latitude,
                latLng.longitude,
                currentTrip.destAddress,
                distance,
                getDurationFromNow2PastDate(currentTrip.createdAt)
            )
            viewModel.finishTrip(finishRideBody)
        }

        binding.rateLayout.sendBtn.setOnClickListener {
            // A rating of 0 means no star was chosen, so nothing is sent.
            if (binding.rateLayout.ratingBar.rating == 0F)
                ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.please_choose_rating)
                )
            else {
                viewModel.rateCustomer(
                    currentTrip.userId.toInt(),
                    binding.rateLayout.ratingBar.rating,
                    binding.rateLayout.noteEt.text.toString()
                )
            }
        }

        binding.rideDetailsLayout.chatImg.setOnClickListener {
            // A null last name becomes an empty string, which leaves the first name followed by a
            // trailing space.
            parent.navController.navigate(
                R.id.chatRoomFragment,
                bundleOf(
                    "username" to "${currentTrip.customerFirstName} ${currentTrip.customerLastName ?: ""}",
                    "user_id" to currentTrip.userId.toInt()
                ),
                parent.generalAnimationOptions
            )
        }

        binding.rideDetailsLayout.ratingTv.setOnClickListener {
            parent.navController.navigate(
                R.id.reviewsFragment,
                bundleOf(
                    "user_id" to currentTrip.userId.toInt()
                ),
                parent.generalAnimationOptions
            )
        }

        binding.menuImg.setOnClickListener {
            parent.navController.navigate(
                R.id.menuFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        // The current fix is the origin, so a tap without a location fix does nothing.
        binding.googleMapsImg.setOnClickListener {
            currentLatLng?.let {
                // if started or arrived ? send dest : send src
                if (isStarted || isArrived) {
                    openGoogleMapsForTwoPoints(
                        requireContext(),
                        it,
                        LatLng(currentTrip.destLat, currentTrip.destLng)
                    )
                } else {
                    openGoogleMapsForTwoPoints(
                        requireContext(),
                        it,
                        LatLng(currentTrip.srcLat, currentTrip.srcLng)
                    )
                }
            }
        }

        binding.wazeImg.setOnClickListener {
            currentLatLng?.let {
                // if started or arrived ? send dest : send src
                if (isStarted || isArrived) {
                    // Waze receives only the target point, but the tap still needs a location fix
                    // to do anything.
                    openWaze(
                        requireContext(),
                        LatLng(currentTrip.destLat, currentTrip.destLng)
                    )
                } else {
                    openWaze(
                        requireContext(),
                        LatLng(currentTrip.srcLat, currentTrip.srcLng)
                    )
                }
            }
        }

        // The destination pin opens its own position. Any other marker is looked up in wayPoints
        // by its Int tag. The car and pickup markers have no tag, so the cast throws, and the
        // exception is caught and logged. Returning false keeps the map's default click behaviour.
        googleMap.setOnMarkerClickListener {
            if (it == destMarker) {
                destMarker?.let { destMarker ->
                    openGoogleMaps(
                        requireContext(),
                        destMarker.position.latitude,
                        destMarker.position.longitude
                    )
                }
            } else {
                try {
                    openGoogleMaps(
                        requireContext(),
                        wayPoints[it.tag as Int].lat,
                        wayPoints[it.tag as Int].lng
                    )
                } catch (e: Exception) {
                    Log.d(TAG, "onEvents: ${e.message}")
                }
            }
            false
        }
    }

    private fun observeData() {
        // Registered without a lifecycle owner, so fixes keep arriving until onDestroy removes
        // this observer.
        viewModel.locationLiveData.observeForever(locationObserver)

        // hideLoading runs for every emission, including non-success ones. flowWithLifecycle
        // pauses collection below STARTED and resumes it when the view is started again.
        viewModel.currentTrip.onEach {
            parent.hideLoading()
            when(it) {
                is Resource.Success -> {
                    if (it.data != null) {
                        Log.d(TAG, "observeData: HERE")
                        currentTrip = it.data!!
                        setupRideUI()
                        Log.d(TAG, "observeData: $currentTrip")
                        // A finished trip already navigated to the bill inside setupRideUI, so its
                        // pins, route and listener are not set up.
                        if (currentTrip.finished == 0) {
                            // Cleared before addMarkers appends the stops, and addMarkers runs
                            // before the directions request reads them. Without the clear,
                            // repeated emissions would send duplicate waypoints.
                            wayPoints.clear()
                            addMarkers()
                            calculateSrcDestDirections()
                            listenToRideChanges()

                            // setupRideUI sets the buttons from the trip's server fields; these
                            // local flags then override that result.
                            if (isArrived) applyArrivedUI()
                            if (isStarted) applyStartedUI()
                        }
                    }
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)

        // Each flow gets its own coroutine, because collectLatest suspends for as long as the flow
        // runs. collectLatest cancels a handler still running when a newer value arrives. All six
        // coroutines are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelTripFlow.collectLatest { handleCancelResource(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.arrivedFlow.collectLatest { handleArrivedResource(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startTripFlow.collectLatest { handleStartedResource(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The bill opens from the reloaded current trip (finished != 0, see setupRideUI).
            viewModel.finishTripFlow.collectLatest { handleFinishResource(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmPaymentFlow.collectLatest { handleRateLayoutResult(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rateFlow.collectLatest { handleRatedResult(it) }
        }
    }

    /**
     * After arrival the met button is replaced by start; the other buttons keep their state.
     */
    internal fun applyArrivedUI() {
        binding.rideDetailsLayout.apply {
            metCard.visibility = GONE
            startCard.visibility = VISIBLE
        }
    }

    /**
     * While driving, only finish remains among the action buttons and customer contact is hidden.
     * Close becomes INVISIBLE rather than GONE, so it still takes up space in the layout.
     */
    internal fun applyStartedUI() {
        binding.rideDetailsLayout.apply {
            startCard.visibility = GONE
            finishCard.visibility = VISIBLE

            callCard.visibility = GONE
            whatsappCard.visibility = GONE
            chatCard.visibility = GONE

            metCard.visibility = GONE
            closeCard.visibility = INVISIBLE
        }
    }

    /**
     * Example: arrived = 1 and started = 0 shows start, hides met and finish, and keeps close,
     * call and chat visible. Any finished value other than 0 opens the bill instead of filling the
     * panel.
     */
    private fun setupRideUI() {
        when(currentTrip.finished) {
            0 -> {
                binding.rideDetailsLayout.apply {
                    root.visibility = VISIBLE
                    customerImg.load(currentTrip.customerImage)
                    customerNameTv.text = "${currentTrip.customerFirstName} ${currentTrip.customerLastName ?: ""}"
                    ratingTv.text = "${currentTrip.customerRate}"
                    srcTv.text = currentTrip.srcAddress
                    desTvTv.text = currentTrip.destAddress
                    destListRv.adapter = destinationsAdapter
                    destinationsAdapter.submitList(currentTrip.locations)

                    ratingTv.underline()

                    // Met shows only before arrival and before the start, start only between
                    // arrival and the start, and finish from the start onward.
                    metCard.visibility = if (currentTrip.arrived == 0 && currentTrip.started == 0) VISIBLE else GONE
                    startCard.visibility = if (currentTrip.arrived == 1 && currentTrip.started == 0) VISIBLE else GONE
                    finishCard.visibility = if (currentTrip.started == 1) VISIBLE else GONE

                    closeCard.visibility = if (currentTrip.started == 1) INVISIBLE else VISIBLE
                    callCard.visibility = if (currentTrip.started == 0) VISIBLE else GONE
                    chatCard.visibility = if (currentTrip.started == 0) VISIBLE else GONE
                }

                binding.distanceCard.visibility = VISIBLE
                binding.durationCard.visibility = VISIBLE

            }
            else -> { // Bill Fragment
                parent.navController.navigate(
                    R.id.billFragment,
                    null,
                    parent.generalAnimationOptions
                )
            }
        }
    }

    private fun addDriverMarker(latLng: LatLng) {
        // Removes any earlier car pin so the map never shows two.
        driverMarker?.remove()

        driverMarker = googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.car_2))
                .title(getString(R.string.my_location))
        )
    }

    /**
     * Origin defaults to the pickup point. The route goes from the origin through each stop in
     * wayPoints, in order, and ends at the trip destination.
     */
    private fun calculateSrcDestDirections(
        srcLat: Double=currentTrip.srcLat,
        srcLng: Double=currentTrip.srcLng,
    ) {
        val origin = com.google.maps.model.LatLng(srcLat, srcLng)
        val dest = com.google.maps.model.LatLng(
            currentTrip.destLat, currentTrip.destLng
        )

        DirectionsApiRequest(mGeoApiContext).apply {
            // Several routes may come back; only routes[0] is used for the totals.
            alternatives(true)
            this.origin(origin)
            waypoints(*wayPoints.toTypedArray())
            destination(dest)
        }.setCallback(object: PendingResult.Callback<DirectionsResult> {
            override fun onResult(result: DirectionsResult) {
                Log.d(TAG, "onResult: routes: ${result.routes.contentToString()}")
                Log.d(TAG, "onResult: duration: ${result.routes[0].legs[0].duration}")
                Log.d(TAG, "onResult: distance: ${result.routes[0].legs[0].distance}")
                Log.d(TAG, "onResult: geocodedWayPoints: ${result.geocodedWaypoints[0]}")

                // Totals cover all legs of the first route. For example, legs of 300 s / 2000 m
                // and 600 s / 5000 m give 900 s and 7000 m, logged as 15 minutes and 7.0 km.
                var totalDuration = 0f
                var totalDistance = 0f
                result.routes[0].legs.forEach {
                    totalDuration += it.duration.inSeconds
                    totalDistance += it.distance.inMeters
                }

                Log.d(TAG, "onResult: Duration = ${TimeUnit.SECONDS.toMinutes(totalDuration.toLong())}")
                Log.d(TAG, "onResult: Distance = ${totalDistance / 1000}")

                // Moves onto the main thread through the fragment's lifecycleScope, which is tied
                // to the fragment rather than its view.
                lifecycleScope.launch {
                    updateDirectionsUi(result, totalDistance, totalDuration)
                }
            }

            override fun onFailure(e: Throwable) {
                Log.d(TAG, "onFailure: ${e.message}")
                // Moves the toast onto the main thread.
                lifecycleScope.launch {
                    showDirectionsFailure(e)
                }
            }

        })
    }

    /**
     * Draws the first route's overview path in the given colour resource and replaces any earlier
     * line. When there are no routes, nothing is drawn and the old line stays on the map.
     */
    internal fun addPolyLinesToMap(result: DirectionsResult, colorId: Int) {
        Log.d(TAG, "run: result routes: ${result.routes.size}")

        if (result.routes.isNotEmpty()) {
            val route = result.routes[0]
            Log.d(TAG, "run: leg: ${route.legs[0]}")
            // Decodes the encoded overview path into directions-library points, then converts each
            // one to the Android maps LatLng type that the polyline needs.
            val decodedPath = PolylineEncoding.decode(route.overviewPolyline.encodedPath)
            val latLngList = arrayListOf<LatLng>()
            for (latLng in decodedPath) {
                latLngList.add(LatLng(latLng.lat, latLng.lng))
            }
            polyline?.remove()
            polyline = googleMap.addPolyline(PolylineOptions().addAll(latLngList))
            polyline?.color = ContextCompat.getColor(requireContext(), colorId)
            polyline?.isClickable = true

            var duration = 0f
            for (leg in result.routes[0].legs) {
                duration += leg.duration.inSeconds
            }
        }
    }

    /**
     * Redraws the pickup, stop and destination pins, removing the earlier ones first. It also
     * appends each stop to wayPoints, so the caller clears that list beforehand.
     */
    private fun addMarkers() {
        srcMarker?.remove()
        srcMarker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(currentTrip.srcLat, currentTrip.srcLng))
                .flat(false)
                .draggable(false)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_src_gps2))
        )

        stopMarkers.forEach { it?.remove() }
        stopMarkers.clear()
        // The index becomes the marker tag. For example, the third stop gets tag 2 and opens
        // wayPoints[2]. If addMarker returns null, null is still added, so the pins and wayPoints
        // stay aligned.
        currentTrip.locations.forEachIndexed { index, location ->
            wayPoints.add(com.google.maps.model.LatLng(location.destLat, location.destLng))
            stopMarkers += googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(location.destLat, location.destLng))
                    .flat(false)
                    .draggable(false)
                    .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
            )?.apply { tag = index }
        }

        destMarker?.remove()
        destMarker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(currentTrip.destLat, currentTrip.destLng))
                .flat(false)
                .draggable(false)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
        ).also {
            // The destination also gets tag 0, but marker clicks match it by identity first, so
            // its tag never reaches the wayPoints lookup.
            it?.tag = 0
        }
    }

    private fun listenToRideChanges() {
        // Each trip emission replaces the listener of the previous one.
        if (::rideChangesListener.isInitialized) rideChangesListener.remove()
        // Firestore runs the callback on the main thread. A null snapshot, such as one that comes
        // with an error, is ignored.
        rideChangesListener = FirebaseDriverService.getDriverDocument().addSnapshotListener { value, error ->
            if (value == null) return@addSnapshotListener

            val driver = value.toObject(FirebaseDriver::class.java)!!
            Log.d(TAG, "observeData: $driver")

            // On cancellation the four trip flags in the driver document are reset and the shared
            // trip is cleared. Listening stops, and the back stack pops to home while keeping home
            // itself.
            if (driver.cancelled) {
                isTripCanceled = true
                FirebaseDriverService.updateDriverDocument(hashMapOf(
                    "hasTrip" to false,
                    "cancelled" to false,
                    "accepted" to false,
                    "refused" to false
                ))
                viewModel.removeCurrentTrip()
                // Removing the listener inside its own callback prevents later snapshots from
                // navigating again.
                rideChangesListener.remove()

                parent.navController.popBackStack(R.id.homeFragment, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener comes back with the trip's emission to the next view.
        if (::rideChangesListener.isInitialized) rideChangesListener.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fixes keep counting while another screen is over tracking, and stop with the screen.
        if (::googleMap.isInitialized) viewModel.locationLiveData.removeObserver(locationObserver)
        // Releases the directions client's resources along with the fragment instance that created
        // it.
        mGeoApiContext?.shutdown()
    }

    /**
     * Location.distanceTo returns metres along the WGS84 ellipsoid, and the division converts to
     * kilometres. For example, fixes 250 m apart add 0.25 to distance.
     */
    private fun computeDistance(lastLatLng: LatLng, newLatLng: LatLng) {
        // The provider strings only label the two Location objects; they have no effect on the
        // computed distance.
        val lastLocation = android.location.Location("L1").apply {
            latitude = lastLatLng.latitude
            longitude = lastLatLng.longitude
        }

        val newLocation = android.location.Location("L2").apply {
            latitude = newLatLng.latitude
            longitude = newLatLng.longitude
        }

        distance += (lastLocation.distanceTo(newLocation) / 1000)
    }
}
