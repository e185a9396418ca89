/*
 * Runs the driver's home map screen: it switches the driver between online and offline in the
 * Firestore driver document, follows the device location on the map, and shows incoming trip
 * requests that the driver can accept or refuse. onCreateView asks the view model for a trip when
 * a saved pending id or a "trip_id" argument exists, and onViewCreated waits for the map before
 * wiring clicks, asking for permissions and, once location is allowed, starting location updates,
 * the observers and the driver check. A new-trip notification also leads to getTripById, and each
 * successful pendingTripFlow emission with canceled == 0 fills the request card, draws markers and
 * the route, and watches the driver document for a cancellation. dismissTrip is the shared reset
 * used by refusal, cancellation, going offline and the "finished" fragment result.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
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
import com.norlafen.taxi218driver.core.MediaPlayerManager
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.bitmapDescriptorFromVector
import com.norlafen.taxi218driver.core.checkGps
import com.norlafen.taxi218driver.databinding.FragmentHomeBinding
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.FirebaseDriver
import com.norlafen.taxi218driver.featuremain.domain.models.Trip
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.DestinationsAdapter
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.RideViewModel
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt entry point that MainActivity can reach as its Notifiable; map and trip fields live with
 * the fragment instance, while the view model is shared across the ride_nav_graph.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home),
    MainActivity.Notifiable {
    lateinit var binding: FragmentHomeBinding
    lateinit var parent: MainActivity
    /**
     * Scoped to the ride_nav_graph back stack entry, so other fragments in that graph get the same
     * RideViewModel instance and its flows.
     */
    val viewModel: RideViewModel by hiltNavGraphViewModels(R.id.ride_nav_graph)
    /**
     * Assigned only in the getMapAsync callback; the click handlers, observers and result listener
     * that use it are attached inside that callback.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * The first location fix zooms to 17; later fixes only pan, so a zoom the driver picks is
     * kept.
     */
    private var firstObserve = true
    /**
     * Built once in onViewCreated and reused by every directions request.
     */
    private var mGeoApiContext: GeoApiContext? = null
    private var driverMarker: Marker? = null
    private var srcMarker: Marker? = null
    private var destMarker: Marker? = null
    /**
     * Last non-null location from locationObserver; while null, the GPS button, the refusal path
     * and dismissTrip skip their camera or marker work.
     */
    private var currentLatLng: LatLng? = null
    private var polyline: Polyline? = null
    private var driverChangesListener: ListenerRegistration? = null
    /**
     * Intermediate stops of the current trip, refilled by addMarkers and read by
     * calculateSrcDestDirections, so addMarkers has to run first.
     */
    private val wayPoints = mutableListOf<com.google.maps.model.LatLng>()
    private val destinationsAdapter by lazy {
        DestinationsAdapter()
    }
    /**
     * Set by a new-trip notification and cleared by dismissTrip; while true, onResume fetches
     * pendingTripId again.
     */
    var hasNewTrip = false
    /**
     * Only the first location received after observing starts is sent with updateLocationInServer;
     * the flag then stays false for this instance.
     */
    private var shouldUpdateLocationInServer = true
    private lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
    private var pendingTripId: Int? = null
    /**
     * Last trip from a pendingTripFlow success; the accept button reads its id, and dismissTrip
     * sets it back to null.
     */
    var pendingTrip: Trip? = null

    /**
     * The launcher is registered while the fragment is constructed, since the Activity Result API
     * requires registration before the fragment is created; RESULT_OK only logs, any other result
     * shows a toast asking to enable location.
     */
    init {
        launcher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) Log.d(TAG, ": OK")
                else {
                    Log.d(TAG, "CANCEL")
                    ToastUtils.showToast(requireContext(), getString(R.string.enable_location))
                }
            }

    }

    companion object {
        private const val TAG = "HomeFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater)
        // The cast throws if the host is not MainActivity, and later code relies on parent for
        // loading, navigation and the location service.
        parent = requireActivity() as MainActivity
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Hands this fragment to MainActivity as its Notifiable, the path by which
        // onNotificationReceived is reached.
        parent.setNotifiable(this)
        binding.requestRideLayout.destListRv.adapter = destinationsAdapter
        // A saved pending id (-1 means none) wins over the argument: saved 42 with argument 7
        // fetches 42, saved -1 with argument 7 fetches 7. The result is handled by the
        // pendingTripFlow collector in observeData.
        if (PrefsHelper.getPendingTripId() != -1 || (arguments?.containsKey("trip_id") == true)) {
            viewModel.getTripById(if (PrefsHelper.getPendingTripId() != -1) PrefsHelper.getPendingTripId() else requireArguments().getInt("trip_id",-1))
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps a single GeoApiContext when the view is recreated for the same fragment
        // instance.
        if (mGeoApiContext == null) {
            mGeoApiContext = GeoApiContext.Builder()
                .apiKey(getString(R.string.google_key))
                .baseUrlOverride(com.norlafen.taxi218driver.di.ServerUrls.directions)
            .build()
        }
        // If no map fragment is found, none of the clicks, observers or permission requests below
        // are set up.
        val mapFragment: SupportMapFragment? = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync {
            googleMap = it
            // A "finished" fragment result clears the trip; it is registered here because
            // dismissTrip works on googleMap.
            setFragmentResultListener("finished") { _, _ ->
                dismissTrip()
            }
            
            onEvents()
            // The action runs only when neither location permission is denied; a denied
            // notification permission leads only to a toast.
            askForNotificationAndLocationPermissions {
                viewModel.startLocationUpdates()
                observeData()
                checkDriver()
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // When fine location is granted but GPS is off, enableLocation asks the system to turn
        // location on.
        if (PermissionX.isGranted(requireContext(), ACCESS_FINE_LOCATION) &&
            !checkGps(requireContext())
        ) enableLocation()
        // Fetches the trip from the last notification again when it arrived before this resume and
        // has not yet been dismissed.
        if (hasNewTrip && pendingTripId != null) viewModel.getTripById(pendingTripId!!)
    }

    private fun onEvents() {
        // Status 1 in PrefsHelper means online; the remote status is flipped, and the UI and
        // location service change only after the Firestore write succeeds, while a failure is only
        // logged and leaves everything as it was.
        binding.statusCl.setOnClickListener {
            if(PrefsHelper.getStatus()==1){
                FirebaseDriverService.changeDriverStatus(false).addOnSuccessListener {
                    goOffline()
                    parent.stopLocationService()
                }.addOnFailureListener {
                    Log.d(TAG, "onEvents: ${it.message}")
                }
            }else{
                FirebaseDriverService.changeDriverStatus(true).addOnSuccessListener {
                    goOnline()
                    parent.startLocationService()
                }.addOnFailureListener {
                    Log.d(TAG, "onEvents: ${it.message}")
                }
            }
        }
        // Recenters on the driver at zoom 17, once a position is known.
        binding.gpsImg.setOnClickListener {
            currentLatLng?.let {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it,17f))
            }
        }
        binding.requestRideLayout.closeImg.setOnClickListener {
            // dismissTrip clears the whole map, so the driver marker is re-added after the refusal
            // completes, whether or not the write succeeded, once there is a position.
            parent.showLoading()
            FirebaseDriverService.updateDriverDocument(hashMapOf("refused" to true))
                .addOnCompleteListener {
                    parent.hideLoading()
                    dismissTrip()
                    currentLatLng?.let { it1 -> addDriverMarker(it1) }
                }
        }
        binding.requestRideLayout.acceptImg.setOnClickListener {
            // Only the trip id is sent; the outcome arrives through acceptTripFlow, which
            // observeData collects.
            pendingTrip?.let { trip -> viewModel.acceptTrip(trip.id) }
        }
        binding.menuImg.setOnClickListener {
            parent.navController.navigate(R.id.menuFragment,null,parent.generalAnimationOptions)
        }
    }

    /**
     * Reads the driver document once. A missing document gets a default FirebaseDriver; a stored
     * status of 1 restores the online UI and starts the location service; a failed read or any
     * other status changes nothing here.
     */
    private fun checkDriver() {
        FirebaseDriverService.getDriverDocument().get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val document = task.result
                    if (!document.exists()) FirebaseDriverService.createDriver(FirebaseDriver())
                    else {
                        val driver = document.toObject(FirebaseDriver::class.java)
                        if(driver?.status==1) {
                            goOnline()
                            parent.startLocationService()
                        }
                    }
                }
            }
    }


    /**
     * The status is saved first so that locationObserver draws the driver marker from the next fix
     * on; when a position is already known, the marker is drawn now.
     */
    private fun goOnline() {
        PrefsHelper.setStatus(1)
        currentLatLng?.let { addDriverMarker(it) }
        binding.statusImg.load(R.drawable.ic_turn_on)
        binding.status2Img.load(R.drawable.status2_on)
        binding.statusTv.text = getString(R.string.connected)
    }

    /**
     * Going offline also removes a trip request that is on screen.
     */
    private fun goOffline() {
        PrefsHelper.setStatus(0)
        removeDriverMarker()
        binding.statusImg.load(R.drawable.ic_turn_off)
        binding.status2Img.load(R.drawable.status2)
        binding.statusTv.text = getString(R.string.not_connected)
        if (binding.requestRideLayout.root.visibility == View.VISIBLE) dismissTrip()
    }

    /**
     * Removing the old marker first keeps a single driver marker, since this runs on every
     * location update while online.
     */
    private fun addDriverMarker(latLng: LatLng) {
        removeDriverMarker()
        driverMarker = googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_current_loc))
                .title(getString(R.string.my_location))
        )!!
    }
    private fun removeDriverMarker() {
        driverMarker?.remove()
    }

    /**
     * Four streams are observed. locationLiveData uses observeForever, which is not tied to the
     * view, so onDestroyView has to remove locationObserver; pendingTripFlow runs in the view
     * lifecycle scope, currentTrip only while the view is at least STARTED, and acceptTripFlow is
     * collected with collectLatest using the handler built by acceptTripAction.
     */
    private fun observeData() {
        viewModel.locationLiveData.observeForever(locationObserver)
        viewModel.pendingTripFlow.onEach {
            // Hidden on every emission, then shown again for Loading, so the spinner follows the
            // latest state.
            parent.hideLoading()
            when (it) {
                is Resource.Error -> {
                    ToastUtils.showToast(requireContext(), it.message.toString())
                }
                is Resource.Loading -> {
                    parent.showLoading()
                }
                is Resource.Success -> {
                    pendingTrip = it.data
                    pendingTrip?.let { trip ->
                        if (trip.canceled == 0) {
                            setupRideUI()
                            // Clears the saved id and the "trip_id" argument so the same trip is
                            // not fetched again on the next onCreateView.
                            PrefsHelper.setPendingTripId(-1)
                            arguments?.remove("trip_id")
                            addMarkers()
                            calculateSrcDestDirections()
                            listenToDriverChanges()
                        }
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A non-null trip means one is already in progress, so the screen moves to ride tracking;
        // null resets every trip flag in the driver document. Error and Loading only hide the
        // spinner.
        viewModel.currentTrip.onEach {
            parent.hideLoading()
            if(it is Resource.Success){
                val data = it.data
                Log.d(TAG, "observeData: ${data}")
                if(data!=null) parent.navController.navigate(R.id.rideTrackingFragment)
                else{
                    FirebaseDriverService.updateDriverDocument(hashMapOf(
                        "hasTrip" to false,
                        "cancelled" to false,
                        "accepted" to false,
                        "arrived" to false,
                        "refused" to false,
                        "finished" to false,
                        "started" to false
                    ))
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.acceptTripFlow.collectLatest(acceptTripAction(this@HomeFragment))
        }
    }

    /**
     * Fills the request card from pendingTrip; a null last name becomes an empty string, and the
     * trip's locations go to the destinations list.
     */
    private fun setupRideUI() {
        binding.requestRideLayout.root.visibility = View.VISIBLE

        binding.requestRideLayout.customerImg.load(pendingTrip?.customerImage)
        binding.requestRideLayout.customerNameTv.text =
            "${pendingTrip?.customerFirstName} ${pendingTrip?.customerLastName ?: ""}"
        binding.requestRideLayout.ratingTv.text = "${pendingTrip?.customerRate}"

        binding.requestRideLayout.srcTv.text = pendingTrip?.srcAddress
        binding.requestRideLayout.desTvTv.text = pendingTrip?.destAddress
        destinationsAdapter.submitList(pendingTrip?.locations)
        binding.distanceCard.visibility = View.VISIBLE

        binding.durationCard.visibility = View.VISIBLE
    }

    /**
     * Watches the driver document; when cancelled is true the request is dismissed and hasTrip and
     * cancelled are written back to false, so the snapshot that write causes does not dismiss
     * again. Listener errors are ignored.
     */
    private fun listenToDriverChanges() {
        // A later pending trip replaces the listener of the earlier one.
        driverChangesListener?.remove()
        driverChangesListener = FirebaseDriverService.getDriverDocument()
            .addSnapshotListener { value, _ ->
                value?.let {
                    it.toObject(FirebaseDriver::class.java)!!.let { driver ->
                        if (driver.cancelled) {
                            dismissTrip()
                            FirebaseDriverService.updateDriverDocument(hashMapOf("hasTrip" to false,"cancelled" to false))
                        }
                    }
                }
            }
    }

    private fun askForNotificationAndLocationPermissions(
        mAction: () -> Unit = {}
    ) {
        // Below API 33 an empty string holds the notification slot and is removed next, so the
        // list becomes FINE and COARSE only.
        val permissions = mutableListOf(
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) POST_NOTIFICATIONS else "",
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
        )
        permissions.removeAll { it.isEmpty() }
        // The settings dialog is offered only when a location permission is denied for good; a
        // notification-only denial gets no dialog.
        PermissionX.init(parent)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                if (deniedList.contains(ACCESS_FINE_LOCATION) || deniedList.contains(
                        ACCESS_COARSE_LOCATION
                    )
                )
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You Need to Allow Location Permissions in Settings Manually",
                        "OK",
                        "Cancel"
                    )
            }
            .request { _, _, deniedList ->
                if (!deniedList.contains(ACCESS_FINE_LOCATION) && !deniedList.contains(
                        ACCESS_COARSE_LOCATION
                    )
                ) {
                    mAction()
                } else {
                    ToastUtils.showToast(
                        requireContext(), getString(
                            R.string.location_permission_needed
                        )
                    )
                }
                if (deniedList.contains(POST_NOTIFICATIONS)) {
                    ToastUtils.showToast(
                        requireContext(), getString(
                            R.string.notification_not_granted_msg
                        )
                    )
                }
            }
    }

    /**
     * Checks settings for a high-accuracy request (5000 ms interval, 3000 ms minimum), with the
     * dialog always shown. Success only logs; RESOLUTION_REQUIRED launches the system resolution
     * through launcher; any other status code is dropped.
     */
    private fun enableLocation() {
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY,5000).setMinUpdateIntervalMillis(3000).build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        builder.setAlwaysShow(true)
        val result = LocationServices.getSettingsClient(requireContext())
            .checkLocationSettings(builder.build())
        result.addOnCompleteListener {
            try {
                val response = it.getResult(ApiException::class.java)
                println("location>>>>>>> ${response.locationSettingsStates!!.isGpsPresent}")
                if (response.locationSettingsStates!!.isGpsPresent)
                    Log.d(TAG, "enableLocation: ${response.locationSettingsStates!!.isGpsPresent}")
            } catch (e: ApiException) {
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolveApiException = e.status.resolution
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(resolveApiException!!).build()
                        launcher.launch(intentSenderRequest)
                    } catch (e1: IntentSender.SendIntentException) {
                        Log.d(TAG, "enableLocation: ${e1.message}")
                    }
                }
            }
        }
    }
    /**
     * Lazy, so the same Observer instance is passed to observeForever and to removeObserver. Each
     * non-null fix is stored, sent to the server the first time only, drawn as the driver marker
     * while online, and followed by the camera.
     */
    private val locationObserver by lazy {
        Observer<LatLng?> {
        Log.d(TAG, "observeData: $it")
        it?.let { latLng ->
            currentLatLng =latLng
            if (shouldUpdateLocationInServer) {
                viewModel.updateLocationInServer(latLng.latitude, latLng.longitude)
                shouldUpdateLocationInServer = false
            }
            if (PrefsHelper.getStatus() == 1) addDriverMarker(latLng)
            googleMap.moveCamera(
                (if (firstObserve) CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    17f
                ) else CameraUpdateFactory.newLatLng(latLng))
            )
            firstObserve=false
        }
    }

    }

    /**
     * Draws the source pin, one pin per intermediate location and the final destination pin, and
     * rebuilds wayPoints. The intermediate pins are not kept in fields, so only googleMap.clear in
     * dismissTrip removes them.
     */
    private fun addMarkers() {
        srcMarker?.remove()
        srcMarker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(pendingTrip!!.srcLat, pendingTrip!!.srcLng))
                .flat(false)
                .draggable(false)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_src_gps2))
        )!!
        // waypoints belong to the current trip only
        wayPoints.clear()
        pendingTrip?.locations?.let {
            it.forEach {destination ->
                wayPoints.add(com.google.maps.model.LatLng(destination.destLat, destination.destLng))
                googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(destination.destLat,destination.destLng))
                        .flat(false)
                        .draggable(false)
                        .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
                )!!
            }
        }

        destMarker?.remove()
        destMarker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(pendingTrip!!.destLat, pendingTrip!!.destLng))
                .flat(false)
                .draggable(false)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
        )!!
    }

    /**
     * Asynchronous directions request from source through wayPoints to destination, with
     * alternatives; both callbacks move their UI work into lifecycleScope, which runs on the main
     * dispatcher.
     */
    private fun calculateSrcDestDirections() {
        val directions = DirectionsApiRequest(mGeoApiContext)
        directions.alternatives(true)
        directions.origin(com.google.maps.model.LatLng(pendingTrip!!.srcLat, pendingTrip!!.srcLng))
        directions.waypoints(*wayPoints.toTypedArray())
        directions.destination(com.google.maps.model.LatLng(pendingTrip!!.destLat, pendingTrip!!.destLng))
            .setCallback(object : PendingResult.Callback<DirectionsResult> {
                override fun onResult(result: DirectionsResult) {
                    Log.d(TAG, "onResult: routes: ${result.routes.contentToString()}")
                    Log.d(TAG, "onResult: duration: ${result.routes[0].legs[0].duration}")
                    Log.d(TAG, "onResult: distance: ${result.routes[0].legs[0].distance}")
                    Log.d(TAG, "onResult: geocodedWayPoints: ${result.geocodedWaypoints[0]}")

                    // Totals span every leg of the first route: legs of 300 s/2000 m and 420
                    // s/3500 m give 720 s, logged as 12 minutes, and 5500 m, logged as 5.5.
                    var duration = 0f
                    var distance = 0f
                    result.routes[0].legs.forEach{
                        duration += it.duration.inSeconds.toFloat()
                        distance += it.distance.inMeters.toFloat()
                    }
                    Log.d(TAG, "onResult: Duration = " + TimeUnit.SECONDS.toMinutes(duration.toLong()))
                    Log.d(TAG, "onResult: Distance = " + distance / 1000)

                    lifecycleScope.launch {
                        binding.requestRideLayout.srcTimeTv.onResultCoroutine(this@HomeFragment,result,distance,duration)
                    }
                }

                override fun onFailure(e: Throwable) {
                    Log.d(TAG, "onFailure: ${e.message}")

                    lifecycleScope.launch {
                        parent.hideLoading()
                        binding.requestRideLayout.srcTimeTv.onFailureCoroutine(this@HomeFragment,e)
                    }
                }
            })
    }

    /**
     * Draws the first route's overview polyline, converting each decoded point to a map LatLng and
     * replacing any earlier polyline before coloring it with colorId; a result with no routes
     * draws nothing.
     */
    fun addPolyLinesToMap(result: DirectionsResult, colorId: Int) {
        Log.d(TAG, "run: result routes: " + result.routes.size)
        if(result.routes.isEmpty())return
        val route = result.routes[0]
        Log.d(TAG, "run: leg: ${route.legs[0]}")
        val decodedPath =
            PolylineEncoding.decode(route.overviewPolyline.encodedPath)
        val newDecodedPath: MutableList<LatLng> = ArrayList()
        for (latLng in decodedPath) {
            newDecodedPath.add(
                LatLng(
                    latLng.lat,
                    latLng.lng
                )
            )
        }
        polyline?.remove()
        polyline =
            googleMap.addPolyline(PolylineOptions().addAll(newDecodedPath))
        polyline?.color = ContextCompat.getColor(requireContext(), colorId)
        polyline?.isClickable = true

        result.routes[0].legs.forEach {
            it.duration.inSeconds
        }
    }

    /**
     * Fits both points on screen, using the screen width and the map view's height; a 1000 px tall
     * map gets 200 px padding.
     */
    fun animateCameraWithBounds(srcLatLng: LatLng, destLatLng: LatLng) {
        val builder = LatLngBounds.Builder()
        builder.include(srcLatLng)
        builder.include(destLatLng)
        val width = resources.displayMetrics.widthPixels
        val height = binding.map.height
        val padding = (height * 0.20).toInt() // offset from edges of the map: 20% of its height
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                width,
                height,
                padding
            )
        )
    }

    /**
     * Resets the trip on the view model, the fields, the sound and the saved id, hides the cards,
     * and clears every map object, including the driver marker, which is why the refusal path adds
     * it again.
     */
    private fun dismissTrip() {
        viewModel.removePendingTrip()
        pendingTrip = null
        hasNewTrip = false
        MediaPlayerManager.instance.stop()
        PrefsHelper.setPendingTripId(-1)
        binding.requestRideLayout.root.visibility = View.GONE
        binding.distanceCard.visibility = View.GONE
        binding.durationCard.visibility = View.GONE
        googleMap.clear()
        currentLatLng?.let { googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 17f)) }
    }

    override fun onNotificationReceived(remoteMessage: HashMap<String, String>) {
        Log.d(TAG, "onNotificationReceived: here")
        Log.d(TAG, "onNotificationReceived: $remoteMessage")
        // Reacts only when driver, trip_id and new_trip are all present and new_trip is "1"; a
        // trip_id that is not a number makes toInt throw.
        if (remoteMessage.containsKey("driver") && remoteMessage.containsKey("trip_id") && remoteMessage.containsKey("new_trip") && remoteMessage["new_trip"].toString() =="1") {
            val tripId = remoteMessage["trip_id"]!!.toInt()
            pendingTripId = tripId
            Log.d(TAG, "onNotificationReceived: $remoteMessage")
            viewModel.getTripById(tripId)
            MediaPlayerManager.instance.play(requireContext(), R.raw.new_trip)
            hasNewTrip = true
        }
    }

    /**
     * Stops the sound, removes the observeForever observer and the Firestore listener, none of
     * which end with the view by themselves.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MediaPlayerManager.instance.stop()
        viewModel.locationLiveData.removeObserver(locationObserver)
        driverChangesListener?.remove()
    }
}
