/*
 * Runs the first registration screen, which collects name, phone with country code, email,
 * password and gender. Pressing next runs local checks, then asks the nav-graph-scoped
 * RegisterViewModel whether the phone is taken. If it is free, a six-digit code is generated and
 * OtpViewModel sends it by SMS. When the SMS succeeds, the form values are copied into the shared
 * regBody and the app navigates to the OTP screen with the code. Loading and error feedback for
 * both requests go through the hosting AuthActivity and toasts.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.register

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.hbb20.CountryCodePicker
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.generateRandomSixDigitNumber
import com.norlafen.taxi218driver.core.isPhoneNumberValid
import com.norlafen.taxi218driver.core.isValidEmail
import com.norlafen.taxi218driver.core.removeErrorOnTextChanged
import com.norlafen.taxi218driver.core.underline
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.databinding.FragmentRegister1Binding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.otp.OtpViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Register1Fragment : Hilt_Register1Fragment(R.layout.fragment_register1) {
    private lateinit var binding: FragmentRegister1Binding
    private lateinit var parent: AuthActivity
    /**
     * Scoped to the reg_nav_graph back stack entry, so the regBody filled here stays readable by
     * later screens of that graph.
     */
    private val regViewModel by hiltNavGraphViewModels<RegisterViewModel>(R.id.reg_nav_graph)
    /**
     * Scoped to this fragment alone, so its sendSmsFlow lives only as long as this fragment.
     */
    private val otpViewModel by viewModels<OtpViewModel>()
    /**
     * Stays empty until the phone check reports the number as free, and is then passed to the OTP
     * screen as "ver_code".
     */
    private var verificationCode:String = ""
    /**
     * Null means no gender has been picked yet, and validate rejects that. Male is 1 and female is
     * 0.
     */
    private var driverGender:Int?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view the layout constructor argument already inflated.
        binding = FragmentRegister1Binding.bind(requireView())
        // The cast throws if another activity hosts this fragment. The activity supplies
        // navController, the loading overlay and animation options.
        parent = (requireActivity() as AuthActivity)

        val logo = binding.logo
        Coil.imageLoader(logo.context)
            .enqueue(ImageRequest.Builder(logo.context).data(R.drawable.logo2).target(logo).build())
        binding.termsConditionsTv.underline()

        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        // Any stored language other than "en" gives the Arabic picker.
        if (PrefsHelper.getLanguage() == "en") {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        } else {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ARABIC)
        }

        binding.startRideBtn.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.termsConditionsTv.setOnClickListener {
            parent.navController.navigate(R.id.termsFragment,null,parent.generalAnimationOptions)
        }

        binding.nextBtn.setOnClickListener {
            // The server phone check only starts after every local check passes. Its result
            // arrives through checkPhoneFlow in observeData.
            if (validate()){
                regViewModel.checkPhone(
                    "+" + binding.ccp.selectedCountryCode,
                    binding.phoneEt.text.toString()
                )
            }
        }

        binding.maleTv.setOnClickListener {
            // In Arabic the check icon goes in the right drawable slot, otherwise in the left one.
            // The same rule is mirrored for female.
            if (PrefsHelper.getLanguage()=="ar"){
                binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check,0)
                binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_uncheck,0)
            }else{
                binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check,0,0,0)
                binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck,0,0,0)
            }
            driverGender = 1
            // The choice is kept both in the field, for validation and regBody, and in
            // preferences.
            PrefsHelper.setGender(1)
        }

        binding.femaleTv.setOnClickListener {
            if (PrefsHelper.getLanguage()=="ar"){
                binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_uncheck,0)
                binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check,0)
            }else{
                binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck,0,0,0)
                binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check,0,0,0)
            }
            driverGender = 0
            PrefsHelper.setGender(0)
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so only that field shows an
     * error. For example, an empty username with a bad email flags only the username.
     */
    private fun validate(): Boolean {
        if (binding.usernameEt.text.isNullOrEmpty()) {
            binding.usernameIl.error = getString(R.string.required_field)
            binding.usernameEt.removeErrorOnTextChanged(binding.usernameIl)
            return false
        } else if (binding.phoneEt.text.isNullOrEmpty()) {
            binding.phoneIl.error = getString(R.string.required_field)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            // Validity is judged against the picked code with a "+" prefix, so code 20 is checked
            // as "+20".
            return false
        } else if (!isPhoneNumberValid(
                WeakReference(requireContext()),
                binding.phoneEt.text.toString(),
                "+${binding.ccp.selectedCountryCode}"
            )
        ) {
            binding.phoneIl.error = getString(R.string.invalid_phone)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            return false
        } else if (binding.emailEt.text.isNullOrEmpty()) {
            binding.emailIl.error = getString(R.string.required_field)
            binding.emailEt.removeErrorOnTextChanged(binding.emailIl)
            return false
        } else if (!isValidEmail(binding.emailEt.text.toString())) {
            binding.emailIl.error = getString(R.string.invalid_email)
            binding.emailEt.removeErrorOnTextChanged(binding.emailIl)
            return false
        } else if (binding.passwordEt.text.isNullOrEmpty()) {
            binding.passwordIl.error = getString(R.string.required_field)
            binding.passwordEt.removeErrorOnTextChanged(binding.passwordIl)
            return false
        } else if (binding.passwordEt.text.toString() != binding.cpasswordEt.text.toString()) {
            binding.cpasswordIl.error = getString(R.string.password_not_match)
            binding.cpasswordEt.removeErrorOnTextChanged(binding.cpasswordIl)
            return false
        } else if (driverGender==null) {
            ToastUtils.showToast(requireContext(), getString(R.string.please_select_your_gender))
            return false
        }
        return true
    }

    private fun observeData() {
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        // collectLatest drops handling of an older emission if a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            regViewModel.checkPhoneFlow.collectLatest {
                when (it) {
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Error -> {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Success -> {
                        parent.hideLoading()
                        // The !! throws if a Success arrives without data.
                        val exists = it.data!!.exists
                        if (!exists) {
                            // A new code is made on every successful check, so a retry replaces
                            // the previous one and the OTP screen receives the latest.
                            verificationCode = generateRandomSixDigitNumber()
                            // The SMS call gets the country code without "+", unlike checkPhone
                            // and regBody. The message is the sms_msg text, a space, then the
                            // code.
                            otpViewModel.sendSms(
                                binding.ccp.selectedCountryCode,
                                binding.phoneEt.text.toString(),
                                getString(R.string.sms_msg) + " " + verificationCode
                            )
                        } else {
                            parent.hideLoading()
                            ToastUtils.showToast(requireContext(), getString(R.string.phone_already_exists))
                        }

                    }
                }
            }
        }

        // flowWithLifecycle limits collection to when the view lifecycle is at least STARTED, so
        // no navigation is attempted while stopped.
        otpViewModel.sendSmsFlow.onEach {
            when (it) {
                is Resource.Loading -> parent.showLoading()
                is Resource.Error -> {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), it.message.toString())
                }
                is Resource.Success -> {
                    parent.hideLoading()
                    // Field values are read only once the SMS succeeds, so edits made while it was
                    // sending are what gets stored.
                    regViewModel.regBody.username = binding.usernameEt.text.toString()
                    regViewModel.regBody.countryCode =
                        "+" + binding.ccp.selectedCountryCode
                    regViewModel.regBody.phone = binding.phoneEt.text.toString()
                    regViewModel.regBody.email = binding.emailEt.text.toString()
                    regViewModel.regBody.password = binding.passwordEt.text.toString()
                    // This is non-null here because validate passed before the request, giving "1"
                    // or "0".
                    regViewModel.regBody.gender = driverGender.toString()

                    // The OTP screen receives the generated code as an argument to compare with
                    // the user's input.
                    parent.navController.navigate(
                        R.id.regOtpFragment,
                        bundleOf("ver_code" to verificationCode),
                        parent.generalAnimationOptions
                    )
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
