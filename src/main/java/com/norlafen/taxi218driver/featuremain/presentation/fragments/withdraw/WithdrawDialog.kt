/*
 * Lets the user ask to withdraw an amount of money. The send button reads the amount field as a
 * BigDecimal. If it does not parse, the field is marked as required and nothing is sent; otherwise
 * WithdrawViewModel.withdrawMoney gets the amount. The dialog then follows the view model's
 * withdraw state and drives MainActivity's loader. On Success it confirms with a toast, posts the
 * "money_withdrawn" fragment result and closes.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.withdraw

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import com.norlafen.taxi218driver.databinding.DialogWithdrawBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawDialog : Hilt_WithdrawDialog() {

    private val viewModel by viewModels<WithdrawViewModel>()
    private lateinit var binding: DialogWithdrawBinding
    lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No layout id goes to the superclass, so the binding inflates the content here.
        binding = DialogWithdrawBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is 90 % of the screen width, e.g. 1080 px gives 972 px, and its height
        // follows the content.
        requireDialog().window!!.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Transparent so only the layout's own background shows, not the default dialog frame.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.sendBtn.setOnClickListener {
            // Null for empty or non-numeric text such as "12a"; "20.50" parses to 20.50.
            val price = binding.priceEt.text.toString().toBigDecimalOrNull()
            if (price == null) binding.priceEt.error = getString(R.string.required_field)
            else viewModel.withdrawMoney(price)
        }
        binding.closeImg.setOnClickListener { dismiss() }
        observeData()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.withdrawFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.money_withdrawn))
                        setFragmentResult("money_withdrawn", bundleOf())
                        dismiss()
                    }
                }
            }
        }
    }
}
