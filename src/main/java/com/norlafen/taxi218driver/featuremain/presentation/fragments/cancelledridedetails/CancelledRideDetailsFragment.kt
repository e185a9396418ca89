/*
 * Shows one cancelled trip taken from the "trip" argument. onViewCreated binds the view, gets the
 * hosting MainActivity and the Trip, and fills the ride row with the id, creation date, time and
 * addresses. It then hides the status label and makes the toolbar back button pop the navigation
 * stack.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.cancelledridedetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.getCustomDate
import com.norlafen.taxi218driver.databinding.FragmentCancelledRideDetailsBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Trip
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity

class CancelledRideDetailsFragment : Fragment(R.layout.fragment_cancelled_ride_details) {
    private lateinit var binding: FragmentCancelledRideDetailsBinding
    private lateinit var parent: MainActivity
    private lateinit var trip: Trip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCancelledRideDetailsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        // Throws if the fragment has no arguments, or if "trip" is missing or is not a Trip.
        trip = requireArguments().getSerializable("trip") as Trip

        binding.toolbar.titleTv.text = getString(R.string.ride_details)

        binding.rideItem.rideNumTv.text = "#" + trip.id

        // Date and time both come from the same createdAt string with the same source pattern;
        // only the output pattern differs.
        binding.rideItem.dateTv.text = getCustomDate(trip.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        binding.rideItem.timeTv.text = getCustomDate(trip.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")

        binding.rideItem.fromTv.text = trip.srcAddress
        binding.rideItem.toTv.text = trip.destAddress

        // INVISIBLE, unlike GONE, keeps the label's space in the row layout.
        binding.rideItem.statusTv.visibility = View.INVISIBLE

        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
    }
}
