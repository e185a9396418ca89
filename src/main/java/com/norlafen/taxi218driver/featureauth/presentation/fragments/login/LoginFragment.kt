/*
 * Signs a driver in by phone and password. onEvents sets the country picker's language and wires
 * the forgot-password, first-time and next buttons. The next button runs validate, then calls
 * LoginViewModel.login with the dialing code, phone and password. observeData reacts to loginFlow
 * while the view is at least started; on success it saves the driver's details to PrefsHelper and
 * moves to MainActivity.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.hbb20.CountryCodePicker
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.isPhoneNumberValid
import com.norlafen.taxi218driver.core.removeErrorOnTextChanged
import com.norlafen.taxi218driver.databinding.FragmentLoginBinding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {
    private val viewModel: LoginViewModel by viewModels()
    private lateinit var binding: FragmentLoginBinding
    private lateinit var parent: AuthActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLoginBinding.bind(requireView())
        parent = requireActivity() as AuthActivity

        onEvents()
        observeData()
    }

    private fun onEvents() {
        // Only "en" selects English; any other stored language value gives Arabic.
        if (PrefsHelper.getLanguage() == "en") {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        } else {
            binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ARABIC)
        }

        binding.forgotPasswordTv.setOnClickListener {
            parent.navController.navigate(R.id.phoneFragment, null, parent.generalAnimationOptions)
        }

        binding.firstTimeBtn.setOnClickListener {
            // Uses the navigation action into the registration graph, while forgot password
            // navigates straight to phoneFragment with the activity's animation options.
            parent.navController.navigate(R.id.action_loginFragment_to_reg_nav_graph)
        }

        binding.nextBtn.setOnClickListener {
            if (validate()) {
                // A plus sign is put before the picker's code, so a selected code of 20 is sent as
                // "+20".
                viewModel.login(
                    "+${binding.ccp.selectedCountryCode}",
                    binding.phoneEt.text.toString(),
                    binding.passwordEt.text.toString()
                )
            }
        }
    }

    /**
     * Checks in order and marks only the first failing field: an empty phone, then a phone that
     * isPhoneNumberValid rejects for the selected code, then an empty password.
     */
    private fun validate(): Boolean {
        if (binding.phoneEt.text.isNullOrEmpty()) {
            binding.phoneIl.error = getString(R.string.required_field)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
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
        } else if (binding.passwordEt.text.isNullOrEmpty()) {
            binding.passwordIl.error = getString(R.string.required_field)
            binding.passwordEt.removeErrorOnTextChanged(binding.passwordIl)
            return false
        }
        return true
    }

    private fun observeData() {
        // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
        // resumes when it returns. launchIn on the view's scope ends collection when the view is
        // destroyed.
        viewModel.loginFlow.onEach {
            when (it) {
                is Resource.Loading -> parent.showLoading()

                is Resource.Error -> {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), it.message.toString())
                }

                is Resource.Success -> {
                    parent.hideLoading()
                    // data must be non-null on success, since !! throws otherwise. A null token is
                    // stored as an empty string.
                    with(it.data!!.driver) {
                        PrefsHelper.userId = id
                        PrefsHelper.token = token ?: ""
                        PrefsHelper.username = firstName
                        PrefsHelper.setCarCatId(carDetails.catId)
                        // Gender is written only when present, so a null leaves any previously
                        // saved value.
                        gender?.let { gender -> PrefsHelper.setGender(gender) }
                    }
                    // The ride screen sends the FCM token for the new session.
                    PrefsHelper.setShouldUpdateFCMToken(true)
                    startActivity(Intent(parent, MainActivity::class.java))
                    // Finishing AuthActivity after starting MainActivity keeps Back from returning
                    // to the login screen.
                    parent.finish()
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
