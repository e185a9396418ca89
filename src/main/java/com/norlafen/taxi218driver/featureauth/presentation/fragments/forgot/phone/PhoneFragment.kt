/*
 * Runs the phone-number step of the forgot-password flow. The fragment checks through
 * PhoneViewModel whether the entered number exists. If it does, it creates a six-digit code and
 * asks OtpViewModel to send it by SMS. Once the SMS succeeds, it navigates to the OTP screen. The
 * two observers share verificationCode: it is set before sending and read at navigation. The host
 * AuthActivity shows loading and navigates.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.hbb20.CountryCodePicker
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.generateRandomSixDigitNumber
import com.norlafen.taxi218driver.core.removeErrorOnTextChanged
import com.norlafen.taxi218driver.databinding.FragmentPhoneBinding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneFragment : Hilt_PhoneFragment(R.layout.fragment_phone) {
    private val phoneViewModel: PhoneViewModel by viewModels()
    internal val otpViewModel: OtpViewModel by viewModels()
    private lateinit var binding: FragmentPhoneBinding
    private lateinit var parent: AuthActivity
    /**
     * Stays empty until a check finds an existing number; the same value goes into the SMS text
     * and the navigation bundle.
     */
    private var verificationCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPhoneBinding.bind(requireView())
        // This cast throws if the fragment is hosted by any activity other than AuthActivity,
        // which supplies loading, navigation and animation options.
        parent = requireActivity() as AuthActivity

        binding.toolbar.titleTv.text = getString(R.string.forgot_password_)

        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        // Any stored language other than "en" gives the picker Arabic labels.
        if (PrefsHelper.getLanguage() == "en") {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        } else {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ARABIC)
        }


        binding.nextBtn.setOnClickListener {
            // Only an empty field is rejected here; otherwise the selected code, for example 20,
            // is sent as "+20" with the typed number.
            if (TextUtils.isEmpty(binding.phoneEt.text)) {
                binding.phoneIl.error = getString(R.string.required_field)
                binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            } else {
                phoneViewModel.checkPhone(
                    "+${binding.ccp.selectedCountryCode}",
                    binding.phoneEt.text.toString()
                )
            }
        }
    }

    private fun observeData() {
        // collectLatest cancels handling of an earlier result when a newer one arrives, and the
        // view lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            phoneViewModel.checkPhoneFlow.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        parent.hideLoading()
                        // Only an existing number leads to an SMS; an unknown number just shows a
                        // toast and stays on this screen.
                        if (it.data!!.exists) {
                            verificationCode = generateRandomSixDigitNumber()
                            // Here the country code is passed without the leading plus, unlike in
                            // checkPhone and the navigation bundle.
                            otpViewModel.sendSms(
                                binding.ccp.selectedCountryCode,
                                binding.phoneEt.text.toString(),
                                "${getString(R.string.sms_msg)} $verificationCode"
                            )
                        } else {
                            parent.hideLoading()
                            ToastUtils.showToast(requireContext(), getString(R.string.phone_not_exist))
                        }
                    }
                }

            }
        }

        // flowWithLifecycle collects only while the view is at least started and restarts
        // collection when it returns, so navigation runs only with a visible view.
        otpViewModel.sendSmsFlow.onEach {
            when (it) {
                is Resource.Error -> {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), it.message.toString())
                }

                is Resource.Loading -> {
                    parent.showLoading()
                }

                is Resource.Success -> {
                    parent.hideLoading()

                    // The bundle carries the generated code, the plus-prefixed country code and
                    // the phone text read again from the views at this moment.
                    parent.navController.navigate(
                        R.id.otpFragment,
                        bundleOf(
                            "ver_code" to verificationCode,
                            "country_code" to "+${binding.ccp.selectedCountryCode}",
                            "phone" to binding.phoneEt.text.toString()
                        ),
                        parent.generalAnimationOptions
                    )
                }
            }

        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
