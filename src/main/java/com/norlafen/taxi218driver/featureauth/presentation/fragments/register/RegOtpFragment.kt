/*
 * Runs the registration step where the user enters the code sent to their phone, checking it
 * against a code held in `verCode`. The first code comes from the "ver_code" argument; Resend
 * replaces it with a fresh one and sends it through `OtpViewModel`. A two-minute `CountDownTimer`
 * controls when Resend can be used: it is turned on when the count finishes and turned off again
 * after each successful send. The phone data comes from `RegisterViewModel`, which other fragments
 * in the registration graph share.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.register

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.generateRandomSixDigitNumber
import com.norlafen.taxi218driver.core.underline
import com.norlafen.taxi218driver.databinding.FragmentOtpBinding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RegOtpFragment : Hilt_RegOtpFragment(R.layout.fragment_otp) {
    private lateinit var binding: FragmentOtpBinding
    private lateinit var parent: AuthActivity
    private lateinit var timer: CountDownTimer
    /**
     * Scoped to `reg_nav_graph`, so `regBody` is the one filled in by the earlier registration
     * screens.
     */
    private val regViewModel: RegisterViewModel by hiltNavGraphViewModels(R.id.reg_nav_graph)
    private val otpViewModel: OtpViewModel by viewModels()
    private lateinit var verCode: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must happen before `onEvents` and `startCountDown`, which both use it.
        binding = FragmentOtpBinding.bind(requireView())
        parent = requireActivity() as AuthActivity
        verCode = requireArguments().getString("ver_code", "")
        binding.toolbar.titleTv.text = getString(R.string.verification_code)
        binding.resendTv.underline()
        onEvents()
        startCountDown()
        observeSms()
    }

    private fun startCountDown() {
        // Counts down 120000 ms, ticking once per second.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val form = DecimalFormat("00")
                // Example: 95000 ms left gives min 1 and sec 35, shown as "01:35".
                val min = (millisUntilFinished / (1000 * 60)) % 60
                val sec = (millisUntilFinished / 1000) % 60
                binding.timerTv.text = "${form.format(min)}:${form.format(sec)}"
                binding.timerTv.textLocale = Locale.ENGLISH
            }

            override fun onFinish() {
                // Resend becomes usable only once the countdown reaches zero.
                binding.resendTv.isEnabled = true
                binding.resendTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.beige
                    )
                )
                timer.cancel()
            }

        }
        timer.start()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.resendTv.setOnClickListener {
            // Replaces `verCode` before the SMS is sent, so only the code in the newest message is
            // accepted.
            verCode = generateRandomSixDigitNumber()
            otpViewModel.sendSms(regViewModel.regBody.countryCode, regViewModel.regBody.phone, getString(R.string.sms_msg) + " " + verCode)
        }
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {}

            override fun onOTPComplete(otp: String) {
                // Completing the input checks the whole code; a mismatch shows a toast and leaves
                // the user on this screen.
                if (otp == verCode) {
                    // `getCats` is called on the shared view model before moving to
                    // `register2Fragment`.
                    regViewModel.getCats()
                    parent.navController.navigate(
                        R.id.register2Fragment, null, parent.generalAnimationOptions
                    )
                } else ToastUtils.showToast(requireContext(), getString(R.string.invalid_code))
            }
        }
    }

    /**
     * Collects only while the view lifecycle is at least STARTED and stops when the view is
     * destroyed.
     */
    private fun observeSms() = otpViewModel.sendSmsFlow.onEach {
        when (it) {
            is Resource.Error -> {
                parent.hideLoading()
                ToastUtils.showToast(requireContext(), it.message.toString())
            }

            is Resource.Loading -> parent.showLoading()

            is Resource.Success -> {
                parent.hideLoading()
                // A successful send restarts the two-minute wait and greys out Resend again.
                startCountDown()
                binding.resendTv.isEnabled = false
                binding.resendTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gray
                    )
                )
            }
        }
    }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so later ticks do not write to the views of a destroyed layout.
        timer.cancel()
    }

}
