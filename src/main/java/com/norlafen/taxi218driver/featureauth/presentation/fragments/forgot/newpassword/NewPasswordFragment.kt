/*
 * Lets the user set a new password. It reads the country code and phone from the fragment
 * arguments, checks the two password fields and asks NewPasswordViewModel to reset the password.
 * Results arrive on resetPasswordFlow, and each emission first hides the activity's loading view.
 * Loading shows it again, Error shows the message in a toast, and Success shows a confirmation and
 * pops back to the login screen.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.newpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.removeErrorOnTextChanged
import com.norlafen.taxi218driver.databinding.FragmentNewPasswordBinding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewPasswordFragment : Hilt_NewPasswordFragment(R.layout.fragment_new_password) {
    private lateinit var binding: FragmentNewPasswordBinding
    private lateinit var parent: AuthActivity
    private val viewModel by viewModels<NewPasswordViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNewPasswordBinding.bind(requireView())
        parent = requireActivity() as AuthActivity
        // Missing keys become empty strings; requireArguments throws if the fragment was given no
        // bundle at all.
        val countryCode = requireArguments().getString("country_code", "")
        val phone = requireArguments().getString("phone", "")
        binding.toolbar.titleTv.text = getString(R.string.new_password)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.saveBtn.setOnClickListener {
            if (validate()) viewModel.resetPassword(countryCode, phone, binding.newPasswordEt.text.toString())
        }
        observeData()
    }

    /**
     * Checks in order and flags only the first failure: an empty new password, then a mismatch.
     * For example, "abc" against "abd", or an empty confirmation, fails on the confirm field.
     */
    private fun validate(): Boolean = with(binding) {
        if (newPasswordEt.text.isNullOrEmpty()) {
            newPasswordIl.error = getString(R.string.required_field)
            newPasswordEt.removeErrorOnTextChanged(newPasswordIl)
            return false
        }
        if (newPasswordEt.text.toString() != cPasswordEt.text.toString()) {
            cPasswordIl.error = getString(R.string.password_not_match)
            cPasswordEt.removeErrorOnTextChanged(cPasswordIl)
            return false
        }
        return true
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.resetPasswordFlow.collectLatest {
                // Hiding first means the loading view shows only while the newest event is
                // Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.password_changed))
                        // Passing false keeps loginFragment on the back stack and removes every
                        // screen above it.
                        parent.navController.popBackStack(R.id.loginFragment, false)
                    }
                }
            }
        }
    }
}
