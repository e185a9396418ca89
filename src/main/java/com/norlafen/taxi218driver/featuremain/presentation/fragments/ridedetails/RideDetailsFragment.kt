/*
 * Shows one trip received in the arguments as a serialized Trip under "trip". The screen lists its
 * number, creation date and time, addresses, status, and the customer's name, photo and rating.
 * The bill card and the next card both open the bill screen with that same trip.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ridedetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import coil.load
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.getCustomDate
import com.norlafen.taxi218driver.databinding.FragmentRideDetailsBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Trip
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.RidesAdapter

class RideDetailsFragment : Fragment(R.layout.fragment_ride_details) {
    private lateinit var binding: FragmentRideDetailsBinding
    private lateinit var parent: MainActivity
    private lateinit var trip: Trip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRideDetailsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        // A missing or non-Trip "trip" argument makes this cast throw, so callers must always pass
        // one.
        trip = requireArguments().getSerializable("trip") as Trip

        binding.toolbar.titleTv.text = getString(R.string.ride_details)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }

        with(binding.rideItem) {
            rideNumTv.text = "#" + trip.id
            // createdAt is passed with its pattern yyyy-MM-dd'T'HH:mm:ss twice: here for a
            // day/month/year date, and below for a 12-hour time with an AM/PM marker.
            dateTv.text = getCustomDate(trip.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
            timeTv.text = getCustomDate(trip.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
            fromTv.text = trip.srcAddress
            toTv.text = trip.destAddress
            statusTv.setText(RidesAdapter.statusText(trip))
        }

        with(binding.customerInfo) {
            // A null last name becomes empty and trim drops the leftover space, so a first name
            // alone shows without a trailing blank.
            customerNameTv.text = "${trip.customerFirstName} ${trip.customerLastName ?: ""}".trim()
            customerImg.load(trip.customerImage) {
                placeholder(R.drawable.img_placeholder)
                error(R.drawable.img_placeholder)
            }
            // With no rating, the text stays empty.
            ratingTv.text = trip.customerRate?.toString() ?: ""
        }

        // One listener shared by both cards keeps their destination and arguments identical.
        val openBill = View.OnClickListener {
            parent.navController.navigate(
                R.id.detailsBillFragment, bundleOf("trip" to trip), parent.generalAnimationOptions
            )
        }
        binding.billCard.setOnClickListener(openBill)
        binding.nextCard.setOnClickListener(openBill)
    }
}
