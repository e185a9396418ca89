/*
 * Shows the fare breakdown of the trip held by the ride graph's shared RideViewModel and lets the
 * driver confirm payment for it. onViewCreated binds the view and takes the host MainActivity,
 * then onEvents and observeData run. Two collectors on the view lifecycle drive the screen: one
 * fills the bill fields from currentTrip, and the other reacts to confirmPaymentFlow. The payment
 * button calls confirmPayment only after a trip has been stored, and a successful payment posts a
 * "paid" fragment result and pops back.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.bill

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.getCustomDate
import com.norlafen.taxi218driver.databinding.FragmentBillBinding
import com.norlafen.taxi218driver.featuremain.domain.models.Trip
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillFragment : Hilt_BillFragment(R.layout.fragment_bill) {

    lateinit var binding: FragmentBillBinding
    lateinit var parent: MainActivity
    /**
     * Scoped to ride_nav_graph, so every destination in that graph gets the same RideViewModel
     * instance while the graph is on the back stack, and the trip shown here is the one they
     * loaded.
     */
    private val viewModel by hiltNavGraphViewModels<RideViewModel>(R.id.ride_nav_graph)
    /**
     * This is set only when a Success with non-null data arrives. Until then the payment button
     * does nothing.
     */
    lateinit var currentTrip: Trip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated through the constructor's layout id, so the binding only
        // attaches to the existing view.
        binding = FragmentBillBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        // binding and parent must be assigned before these two calls because both dereference
        // them, and reading an unset lateinit property throws.
        onEvents()
        observeData()
    }

    private fun observeData() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // even if the fragment instance stays alive.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTrip.collectLatest { resource ->
                parent.hideLoading()
                // Every emission first hides the loading indicator, so it stays visible only from
                // a Loading until the next Error or Success.
                when (resource) {
                    is Resource.Error -> {
                        // If message is null, toString() yields the text "null", which is then
                        // shown as the toast.
                        ToastUtils.showToast(requireContext(), resource.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        // A Success with null data leaves both the fields and currentTrip as they
                        // were.
                        resource.data?.let { data->
                            currentTrip = data
                            // For example, trip id 42 gives the bill string followed by " #42".
                            binding.billLabelTv.text = getString(R.string.bill) + " #" + data.id
                            // createdAt is parsed with the first pattern and shown with the
                            // second, as day/month/year.
                            binding.dateTv.text = getCustomDate(
                                data.createdAt,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd/MM/yyyy"
                            )
                            // HALF_UP to scale 0 turns 12.5 into 13 and 12.49 into 12. A null
                            // finalTotal, price or tax shows as 0.
                            binding.finalTotalTv.text = "${data.finalTotal?.setScale(0, RoundingMode.HALF_UP) ?: 0}"
                            // basicFee, distanceCost, waitingCost, settlement and profit are used
                            // without a safe call, unlike finalTotal, price and tax, so they get
                            // no 0 fallback here.
                            binding.basicTv.text =
                                "${data.basicFee.setScale(0, RoundingMode.HALF_UP)} ${
                                    getString(
                                        R.string.currency
                                    )
                                }"
                            binding.distanceCostTv.text =
                                "${data.distanceCost.setScale(0, RoundingMode.HALF_UP)} ${
                                    getString(
                                        R.string.currency
                                    )
                                }"
                            // The duration cost field is filled from waitingCost.
                            binding.durationCostTv.text =
                                "${data.waitingCost.setScale(0, RoundingMode.HALF_UP)} ${
                                    getString(
                                        R.string.currency
                                    )
                                }"
                            binding.totalNetTv.text = "${data.price?.setScale(0, RoundingMode.HALF_UP) ?: 0} ${
                                getString(
                                    R.string.currency
                                )
                            }"
                            binding.govFeesTv.text = "${data.tax?.setScale(0, RoundingMode.HALF_UP) ?: 0} ${
                                getString(
                                    R.string.currency
                                )
                            }"
                            // totalTv and collectedTv both show finalTotal with the currency
                            // appended, while finalTotalTv shows the same rounded number with no
                            // currency.
                            binding.totalTv.text = "${data.finalTotal?.setScale(0, RoundingMode.HALF_UP) ?: 0} ${
                                getString(
                                    R.string.currency
                                )
                            }"

                            binding.collectedTv.text = "${data.finalTotal?.setScale(0, RoundingMode.HALF_UP) ?: 0} ${
                                getString(
                                    R.string.currency
                                )
                            }"

                            binding.settlementTv.text = "${data.settlement.setScale(0, RoundingMode.HALF_UP)} ${
                                getString(
                                    R.string.currency
                                )
                            }"

                            binding.profitTv.text = "${data.profit.setScale(0, RoundingMode.HALF_UP)} ${
                                getString(
                                    R.string.currency
                                )
                            }"
                            // The wallet line is fixed text and does not come from the trip.
                            binding.walletTv.text = "0.00 ${
                                getString(
                                    R.string.currency
                                )
                            }"
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A second, independent collector reports the outcome of confirmPayment.
            viewModel.confirmPaymentFlow.collectLatest { resource ->
                parent.hideLoading()
                when (resource) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), resource.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        // Tell the previous screen that the trip was paid, then go back to it
                        setFragmentResult("paid", bundleOf())
                        // The result is set before popping, so it is waiting for the previous
                        // screen when that screen resumes.
                        parent.navController.popBackStack()
                    }
                }
            }
        }
    }

    private fun onEvents() {
        // Back finishes the whole activity instead of returning to the ride screen. Because the
        // callback is tied to viewLifecycleOwner, it is removed when this view is destroyed.
        parent.onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parent.finish()
                }
            })

        binding.paymentBtn.setOnClickListener {
            // The isInitialized check stops a tap made before any trip data has arrived from
            // throwing.
            if (::currentTrip.isInitialized) viewModel.confirmPayment(currentTrip.id)
        }
    }

}
