/*
 * Keeps the driver's ride state for the ride screens: the device location, a trip offered but not
 * yet accepted, the current trip, and one result stream per trip action. Creation loads the
 * current trip and runs the FCM token update while the preferences flag asks for it. Every trip
 * action goes through action(), which emits Loading and then Success or Error on that action's
 * flow. Accept and finish then reload the current trip, and a confirmed payment clears it.
 * Location updates begin only in startLocationUpdates() and end in onCleared().
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride

import android.annotation.SuppressLint
import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featureauth.domain.model.MainResponse
import com.norlafen.taxi218driver.featuremain.domain.models.FinishRideBody
import com.norlafen.taxi218driver.featuremain.domain.models.Trip
import com.norlafen.taxi218driver.featuremain.domain.usecase.AcceptTripUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.ArrivedUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.CancelTripUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.ConfirmPaymentUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.FinishTripUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetCurrentTripUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetTripByIdUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.RateCustomerUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.StartTripUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.UpdateFcmTokenUseCase
import com.norlafen.taxi218driver.featuremain.domain.usecase.UpdateLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RideViewModel @Inject constructor(
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val getTripByIdUseCase: GetTripByIdUseCase,
    private val acceptTripUseCase: AcceptTripUseCase,
    private val getCurrentTripUseCase: GetCurrentTripUseCase,
    private val cancelTripUseCase: CancelTripUseCase,
    private val arrivedUseCase: ArrivedUseCase,
    private val startTripUseCase: StartTripUseCase,
    private val finishTripUseCase: FinishTripUseCase,
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val rateCustomerUseCase: RateCustomerUseCase,
    app: Application
) : AndroidViewModel(app) {

    /**
     * Registered and unregistered with the single locationCallback below; removal in onCleared
     * matches that same instance.
     */
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(app)
    private val _locationLiveData = MutableLiveData<LatLng>()
    val locationLiveData: LiveData<LatLng> = _locationLiveData
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Arrives on the main looper given in startLocationUpdates, which is why value can be
            // set directly. A result without a last location leaves the previous LatLng in place.
            locationResult.lastLocation?.let { _locationLiveData.value = LatLng(it.latitude, it.longitude) }
        }
    }

    /**
     * Replays its latest value: Home fetches before it collects. Success(null) means no pending trip.
     */
    private val _pendingTripFlow = MutableStateFlow<Resource<Trip?>>(Resource.Success(null))
    val pendingTripFlow: StateFlow<Resource<Trip?>> = _pendingTripFlow.asStateFlow()

    /**
     * Replays its latest value to Tracking and Bill, which subscribe after navigating. Success(null)
     * means no current trip.
     */
    private val _currentTrip = MutableStateFlow<Resource<Trip?>>(Resource.Loading())
    val currentTrip: StateFlow<Resource<Trip?>> = _currentTrip.asStateFlow()

    // Action results are not replayed, so a recreated view does not navigate again.
    private val _acceptTripFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    /**
     * These flows have no replay and no buffer. emit suspends until each active collector takes
     * the value, and a value emitted while nobody collects is dropped.
     */
    val acceptTripFlow: SharedFlow<Resource<Any>> = _acceptTripFlow.asSharedFlow()
    private val _cancelTripFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val cancelTripFlow: SharedFlow<Resource<Any>> = _cancelTripFlow.asSharedFlow()
    private val _arrivedFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val arrivedFlow: SharedFlow<Resource<Any>> = _arrivedFlow.asSharedFlow()
    private val _startTripFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val startTripFlow: SharedFlow<Resource<Any>> = _startTripFlow.asSharedFlow()
    private val _finishTripFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val finishTripFlow: SharedFlow<Resource<Any>> = _finishTripFlow.asSharedFlow()
    private val _confirmPaymentFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val confirmPaymentFlow: SharedFlow<Resource<Any>> = _confirmPaymentFlow.asSharedFlow()
    private val _rateFlow: MutableSharedFlow<Resource<Any>> = MutableSharedFlow()
    val rateFlow: SharedFlow<Resource<Any>> = _rateFlow.asSharedFlow()

    /**
     * Loads the current trip first, moving currentTrip off its initial Loading.
     */
    init {
        getCurrentTrip()
        // The flag is cleared only when the update returns a true status. A false status or an
        // exception leaves it set, so the update runs again the next time this view model is
        // created.
        if (PrefsHelper.shouldUpdateFCMToken()) viewModelScope.launch {
            try {
                if (updateFcmTokenUseCase().status) PrefsHelper.setShouldUpdateFCMToken(false)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The permission lint check is suppressed, so location permission must already be granted when
     * this is called.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Uses high accuracy and asks for a fix every 4000 ms, while accepting one as soon as 3000
        // ms after the previous fix.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 4000L)
            .setMinUpdateIntervalMillis(3000L).build()
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /**
     * The result and any exception are discarded, so a failed update is neither reported nor
     * retried. The returned Job lets a caller wait for it or cancel it.
     */
    fun updateLocationInServer(lat: Double, lng: Double): Job = viewModelScope.launch {
        try {
            updateLocationUseCase(lat, lng)
        } catch (_: Exception) {
        }
    }

    /**
     * Emits Loading, then Success with the fetched trip or Error; the Loading step replaces any
     * trip the flow already held.
     */
    fun getTripById(tripId: Int): Job = viewModelScope.launch {
        _pendingTripFlow.emit(Resource.Loading())
        try {
            val response = getTripByIdUseCase(tripId)
            if (response.status) _pendingTripFlow.emit(Resource.Success(response.data.trip))
            else _pendingTripFlow.emit(Resource.Error(response.msg))
        } catch (e: Exception) {
            _pendingTripFlow.emit(Resource.Error(e.message.toString()))
        }
    }

    /**
     * A getTripById still running writes its result after this and replaces the cleared value.
     */
    fun removePendingTrip() {
        _pendingTripFlow.value = Resource.Success(null)
    }

    /**
     * Runs from init and again after a successful accept or finish. A true status with no data
     * gives Success(null), the no-current-trip case, through the safe call on data.
     */
    private fun getCurrentTrip(): Job = viewModelScope.launch {
        _currentTrip.emit(Resource.Loading())
        try {
            val response = getCurrentTripUseCase()
            if (response.status) _currentTrip.emit(Resource.Success(response.data?.trip))
            else _currentTrip.emit(Resource.Error(response.msg))
        } catch (e: Exception) {
            _currentTrip.emit(Resource.Error(e.message.toString()))
        }
    }

    /**
     * Sets the value directly without a request; this is also the follow-up after a confirmed
     * payment.
     */
    fun removeCurrentTrip() {
        _currentTrip.value = Resource.Success(null)
    }

    /**
     * Emits Loading, then Success(data) or Error(msg) on [flow]; after a success runs [then].
     */
    private fun action(
        flow: MutableSharedFlow<Resource<Any>>,
        then: () -> Unit = {},
        call: suspend () -> MainResponse<Any>
    ): Job = viewModelScope.launch {
        flow.emit(Resource.Loading())
        try {
            val response = call()
            // then() runs only after the Success emit returns, that is after the current
            // collectors have taken the value. It never runs on a false status or an exception.
            if (response.status) {
                flow.emit(Resource.Success(response.data))
                then()
            } else flow.emit(Resource.Error(response.msg))
        } catch (e: Exception) {
            flow.emit(Resource.Error(e.message.toString()))
        }
    }

    // Accepting makes the trip current (Home opens tracking); finishing reloads it with the bill.
    fun acceptTrip(tripId: Int) = action(_acceptTripFlow, ::getCurrentTrip) { acceptTripUseCase(tripId) }

    /**
     * Cancel, arrive and start report only on their own flows and leave the pending-trip and
     * current-trip flows unchanged.
     */
    fun cancelTrip(tripId: Int) = action(_cancelTripFlow) { cancelTripUseCase(tripId) }

    fun arrived(tripId: Int) = action(_arrivedFlow) { arrivedUseCase(tripId) }

    fun startTrip(tripId: Int) = action(_startTripFlow) { startTripUseCase(tripId) }

    fun finishTrip(body: FinishRideBody) = action(_finishTripFlow, ::getCurrentTrip) { finishTripUseCase(body) }

    // Once paid, the bill is not shown again when tracking comes back.
    fun confirmPayment(tripId: Int) = action(_confirmPaymentFlow, ::removeCurrentTrip) { confirmPaymentUseCase(tripId) }

    /**
     * Rating and comment go to the use case as given; nothing here checks the rating range or an
     * empty comment.
     */
    fun rateCustomer(customerId: Int, rating: Float, comment: String) =
        action(_rateFlow) { rateCustomerUseCase(customerId, rating, comment) }

    /**
     * Stops the location callback. The ViewModel cancels coroutines in viewModelScope when it is
     * cleared, without any code here.
     */
    override fun onCleared() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
