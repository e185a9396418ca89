/*
 * Shows the account balance and ride counts, both overall and for a chosen date range. It
 * refetches whenever a date changes or a money dialog reports a result. Both date fields start at
 * today and open a date picker on tap, and getSummary sends the range to the profile-graph view
 * model. summaryFlow results are rendered into the text views or shown as a toast.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.underline
import com.norlafen.taxi218driver.databinding.FragmentSummaryBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment(R.layout.fragment_summary) {
    private lateinit var binding: FragmentSummaryBinding
    lateinit var parent: MainActivity
    /**
     * Scoped to profile_nav_graph, so this screen shares one ProfileViewModel with the other
     * screens of that graph.
     */
    private val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav_graph)
    /**
     * Locale.ENGLISH keeps the yyyy-MM-dd text in ASCII digits whatever the device language, so it
     * matches what is parsed and sent.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSummaryBinding.bind(requireView())
        parent = requireActivity() as MainActivity

        val today = dateFormat.format(Date())
        // Filled only when empty, so a date already in the field is kept.
        if (binding.fromEt.text.isNullOrEmpty()) binding.fromEt.setText(today)
        if (binding.toEt.text.isNullOrEmpty()) binding.toEt.setText(today)

        binding.toolbar.titleTv.text = getString(R.string.account_summary)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.fromEt.pickDateOnClick()
        binding.toEt.pickDateOnClick()
        binding.withdrawMoneyTv.underline()
        binding.withdrawMoneyTv.setOnClickListener { parent.navController.navigate(R.id.withdrawDialog) }
        // WithdrawDialog and AddDialog report a changed balance under this key.
        setFragmentResultListener("money_withdrawn") { _, _ -> getSummary() }

        // Collection starts before the first request because summaryFlow keeps no replay and would
        // drop a result that no one collects.
        observeData()
        getSummary()
    }

    private fun getSummary() =
        viewModel.getAccountSummary(binding.fromEt.text.toString(), binding.toEt.text.toString())

    private fun EditText.pickDateOnClick() {
        // The field is not focusable, so a tap opens the picker instead of the keyboard.
        isFocusable = false
        setOnClickListener {
            val calendar = Calendar.getInstance()
            // The text must be in dateFormat, as both fields always are; otherwise parse throws.
            calendar.time = dateFormat.parse(text.toString())!!
            // DatePickerDialog and Calendar both count months from 0, so the values pass through
            // unchanged.
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                setText(dateFormat.format(calendar.time))
                getSummary()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.summaryFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> with(binding) {
                        // A Success result is expected to carry data; a null here throws.
                        val summary = it.data!!
                        val currency = getString(R.string.currency)
                        // toPlainString prints the amount without an exponent, so 1E+3 shows as
                        // 1000.
                        balanceTv.text = "${summary.balance.toPlainString()} $currency"
                        ridesCountTv.text = summary.ridesCount.toString()
                        dateBalanceTv.text = "${summary.dateBalance.toPlainString()} $currency"
                        dateRidesCountTv.text = summary.dateRidesCount.toString()
                    }
                }
            }
        }
    }
}
