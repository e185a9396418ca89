/*
 * Lists the driver's past rides. The fragment collects MyRidesViewModel's trip state and passes a
 * Success list to RidesAdapter, showing an empty-state panel when there are no trips. Loading
 * toggles the host activity's indicator, and Error shows a toast. Tapping a trip opens a details
 * screen, and the trip's cancellation flag decides which one.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.myrides

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.FragmentMyRidesBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.norlafen.taxi218driver.featuremain.presentation.adapters.RidesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyRidesFragment : Hilt_MyRidesFragment(R.layout.fragment_my_rides) {
    private lateinit var binding: FragmentMyRidesBinding
    private val viewModel: MyRidesViewModel by viewModels()
    lateinit var parent: MainActivity
    /**
     * The adapter is created on first use and belongs to the fragment instance, not its view, so a
     * rebuilt view reattaches the same adapter.
     */
    private val adapter by lazy {
        RidesAdapter { trip ->
            val destination =
                if (trip.canceled == 1) R.id.cancelledRideDetailsFragment else R.id.rideDetailsFragment
            // The trip travels under the key "trip". bundleOf throws at runtime if a Bundle cannot
            // hold the Trip type.
            parent.navController.navigate(destination, bundleOf("trip" to trip), parent.generalAnimationOptions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyRidesBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.my_rides)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.ridesRv.adapter = adapter

        // tripsFlow is a state flow, so collection receives the current value at once. A recreated
        // view shows the last result without a new request.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tripsFlow.collectLatest {
                // The loader is hidden first on every value. Only Loading shows it again, so
                // results always leave it hidden.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        adapter.submitList(it.data)
                        // Null or empty data shows the empty panel. For example, zero trips makes
                        // it VISIBLE, while three trips hide it.
                        binding.emptyCl.visibility = if (it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
