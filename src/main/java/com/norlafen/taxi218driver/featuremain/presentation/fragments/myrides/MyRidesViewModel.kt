/*
 * Loads the driver's trips once, when the view model is created, and publishes the outcome as a
 * state flow. The flow starts at Loading and then moves to Success with the trip list or to Error
 * with a message. Failed responses and thrown exceptions both end in Error.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.featuremain.domain.models.Trip
import com.norlafen.taxi218driver.featuremain.domain.usecase.GetMyTripsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyRidesViewModel @Inject constructor(
    private val getMyTripsUseCase: GetMyTripsUseCase,
) : ViewModel() {

    /**
     * The flow holds only the latest value and starts at Loading, so the first collector shows the
     * loader before the request finishes.
     */
    private val _tripsFlow = MutableStateFlow<Resource<List<Trip>>>(Resource.Loading())
    val tripsFlow = _tripsFlow.asStateFlow()

    init {
        // This is the only place the request runs, so fresh trips need a new view model instance.
        getMyTrips()
    }

    private fun getMyTrips() = viewModelScope.launch {
        try {
            val response = getMyTripsUseCase()
            // On a true status, the list is read from response.data.trips. A false status reports
            // response.msg.
            if (response.status) _tripsFlow.emit(Resource.Success(response.data.trips))
            else _tripsFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // A null exception message is turned into the text "null".
            _tripsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
