/*
 * Checks a verification code in password recovery by comparing what the user enters with a code
 * held in the fragment, first read from the "ver_code" argument. A match opens the new-password
 * screen and passes on the country code and phone from the arguments. A two-minute countdown keeps
 * resend disabled until it ends. Resend makes a new code locally and asks OtpViewModel to send it.
 * observeSms then restarts the countdown on success and disables resend again.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.generateRandomSixDigitNumber
import com.norlafen.taxi218driver.core.underline
import com.norlafen.taxi218driver.databinding.FragmentOtpBinding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment(R.layout.fragment_otp) {
    private lateinit var binding: FragmentOtpBinding
    private lateinit var timer: CountDownTimer
    private lateinit var verCode: String
    private lateinit var countryCode: String
    private lateinit var phone: String
    private lateinit var parent: AuthActivity
    private val viewModel by viewModels<OtpViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOtpBinding.bind(requireView())
        parent = requireActivity() as AuthActivity
        // requireArguments throws if the fragment was opened without a bundle; missing keys fall
        // back to the given default.
        verCode = requireArguments().getString("ver_code", "")
        countryCode = requireArguments().getString("country_code", "")
        phone = requireArguments().getString("phone", "")
        binding.toolbar.titleTv.text = getString(R.string.verification_code)
        binding.resendTv.underline()
        onEvents()
        // Runs after binding is assigned because onTick writes into binding.timerTv.
        startCountDown()
        observeSms()
    }

    // Two-minute countdown shown as mm:ss; resend becomes available when it ends
    private fun startCountDown() {
        // Each call makes a new timer and reassigns the field, so onDestroyView cancels whichever
        // timer was started last.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val form = DecimalFormat("00")
                // With 95,000 ms left, minutes are 95000/60000 = 1 and seconds are 95000/1000 % 60
                // = 35, so the text reads 01:35.
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                binding.timerTv.text = "${form.format(min)}:${form.format(sec)}"
                binding.timerTv.setTextLocale(Locale.ENGLISH)
            }

            override fun onFinish() {
                binding.resendTv.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.beige))
                }
                timer.cancel()
            }
        }
        timer.start()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.resendTv.setOnClickListener {
            // The new code replaces verCode before sending, so later entries are checked against
            // the resent code and the earlier one no longer matches.
            verCode = generateRandomSixDigitNumber()
            viewModel.sendSms(countryCode, phone, verCode)
        }
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {}
            override fun onOTPComplete(otp: String) {
                // This is exact string equality, run when the OTP view reports a complete entry.
                if (verCode == otp) {
                    val args = bundleOf(
                        "country_code" to countryCode,
                        "phone" to phone
                    )
                    parent.navController.navigate(
                        R.id.newPasswordFragment,
                        args,
                        parent.generalAnimationOptions
                    )
                } else ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.invalid_code)
                )
            }
        }
    }

    private fun observeSms() {
        // Loading shows the activity's loader, and Success and Error both hide it.
        viewModel.sendSmsFlow.onEach {
            when (it) {
                is Resource.Loading -> parent.showLoading()
                is Resource.Success -> {
                    parent.hideLoading()
                    // The countdown restarts and resend is grayed out until the new timer's
                    // onFinish turns it back on.
                    startCountDown()
                    binding.resendTv.apply {
                        isEnabled = false
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                    }
                }
                is Resource.Error -> {
                    parent.hideLoading()
                    // A null message is shown as the text "null" because of toString.
                    ToastUtils.showToast(requireContext(), it.message.toString())
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This stops further ticks from writing into the view after it is destroyed.
        timer.cancel()
    }
}
