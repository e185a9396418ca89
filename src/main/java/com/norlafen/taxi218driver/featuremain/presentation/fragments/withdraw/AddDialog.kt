/*
 * A dialog lets the driver type an amount and submit it to WithdrawViewModel.addBalance.
 * onCreateView inflates the binding and stores the host MainActivity, and observeData uses that
 * stored activity for loading calls. Each emission of addBalanceFlow first calls hideLoading.
 * Loading then calls showLoading again, Error shows a toast, and Success shows a toast, posts the
 * "money_withdrawn" result and dismisses.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.DialogAddBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddDialog : Hilt_AddDialog() {

    private val viewModel by viewModels<WithdrawViewModel>()
    private lateinit var binding: DialogAddBinding
    /**
     * Assigned in onCreateView before observeData reads it; the cast throws if any activity other
     * than MainActivity hosts this dialog.
     */
    lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAddBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        onEvents()
        observeData()
    }

    private fun setupUI() {
        val displayMetrics = resources.displayMetrics
        // The width is 90% of the screen and the height wraps its content; for example, a 1080 px
        // wide screen gives 972 px.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        requireDialog().window!!.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onEvents() {
        binding.apply {
            addBalanceBtn.setOnClickListener {
                // Only empty input is rejected here; the text is passed to addBalance as a raw
                // string, so any numeric check happens elsewhere.
                if (TextUtils.isEmpty(priceEt.text)) {
                    priceEt.error = getString(R.string.required_field)
                } else {
                    viewModel.addBalance(priceEt.text.toString())
                }
            }
            closeImg.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            viewModel.addBalanceFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        ToastUtils.showToast(
                            requireContext(),
                            getString(R.string.balance_added_successfully)
                        )
                        // The bundle is empty, so listeners keyed on "money_withdrawn" receive
                        // only the signal and no data.
                        setFragmentResult("money_withdrawn", bundleOf())
                        dismiss()
                    }
                }
            }
        }
    }

}
