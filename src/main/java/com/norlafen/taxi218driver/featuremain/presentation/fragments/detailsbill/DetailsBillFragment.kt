/*
 * Shows the bill for one trip: the fragment takes a Trip passed in its arguments under the key
 * "trip" and, once its view exists, writes the trip's id, date and each amount into the bound text
 * views. All of this work happens in onViewCreated, and nothing updates the views afterwards.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.detailsbill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.getCustomDate
import com.norlafen.taxi218driver.databinding.FragmentDetailsBillBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Trip
import java.math.RoundingMode

class DetailsBillFragment : Fragment(R.layout.fragment_details_bill) {
    /**
     * Bound to the view already inflated from fragment_details_bill, so it can only be used from
     * onViewCreated onward.
     */
    private lateinit var binding: FragmentDetailsBillBinding
    private lateinit var currentTrip: Trip
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDetailsBillBinding.bind(requireView())

       // Throws if the fragment was created without arguments, and the cast fails if no Trip is
       // stored under "trip".
       currentTrip = requireArguments().getSerializable("trip") as Trip

        binding.billLabelTv.text = getString(R.string.bill)+" #${currentTrip.id}"
        // createdAt is parsed with the first pattern and shown with the second, so only the day,
        // month and year appear.
        binding.dateTv.text = getCustomDate(currentTrip.createdAt,"yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        // HALF_UP at scale 0 shows whole currency units: 12.5 becomes 13 and 12.49 becomes 12. All
        // amounts below use the same rounding, and a null final total, price or tax shows as 0.
        binding.finalTotalTv.text = (currentTrip.finalTotal?.setScale(0, RoundingMode.HALF_UP) ?: 0).toString()
        // Unlike the final total above, each of these amounts is followed by the currency string.
        binding.basicTv.text = "${currentTrip.basicFee.setScale(0, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
        binding.distanceCostTv.text = "${currentTrip.distanceCost.setScale(0, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
        binding.durationCostTv.text = "${currentTrip.waitingCost.setScale(0, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
        binding.totalNetTv.text = "${currentTrip.price?.setScale(0, RoundingMode.HALF_UP) ?: 0} ${getString(R.string.currency)}"
        binding.govFeesTv.text = "${currentTrip.tax?.setScale(0, RoundingMode.HALF_UP) ?: 0} ${getString(R.string.currency)}"
        // Total and collected are both read from finalTotal, so they always show the same figure.
        binding.totalTv.text = "${currentTrip.finalTotal?.setScale(0, RoundingMode.HALF_UP) ?: 0} ${getString(R.string.currency)}"
        binding.collectedTv.text = "${currentTrip.finalTotal?.setScale(0, RoundingMode.HALF_UP) ?: 0} ${getString(R.string.currency)}"
        binding.settlementTv.text = "${currentTrip.settlement.setScale(0, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
        binding.profitTv.text = "${currentTrip.profit.setScale(0, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
        binding.walletTv.text = "0.00 ${getString(R.string.currency)}"
    }
}
