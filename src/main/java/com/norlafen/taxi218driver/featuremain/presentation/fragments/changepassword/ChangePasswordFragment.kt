/*
 * Lets the user change their password through ChangePasswordViewModel. onViewCreated binds the
 * view and the hosting MainActivity, then wires the clicks and starts observing. The button sends
 * the old and new passwords only after validate passes. Results arrive through changePasswordFlow,
 * which drives the activity's loading indicator, an error toast, or, on success, a return to the
 * previous screen with a confirmation toast.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.changepassword

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.removeErrorOnTextChanged
import com.norlafen.taxi218driver.databinding.FragmentChangePasswordBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {
    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * Scoped to this fragment, so the view model and its flow survive configuration changes but
     * are cleared once the fragment is finally destroyed.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    lateinit var parent: MainActivity


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentChangePasswordBinding.bind(requireView())
        parent = requireActivity() as MainActivity

        binding.toolbar.titleTv.text = getString(R.string.change_password)

        // onEvents reads binding and parent while registering listeners, so both must be assigned
        // before it runs.
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.changePasswordBtn.setOnClickListener {
            if (validate()) {
                viewModel.changePassword(
                    binding.oldPasswordEt.text.toString(),
                    binding.newPasswordEt.text.toString()
                )
            }
        }
    }


    /**
     * Checks the old, new and confirm fields in that order, then checks that the new passwords
     * match. The first failure sets an error on its input layout, registers
     * removeErrorOnTextChanged on its field and returns false, so only one error appears per tap.
     */
    private fun validate() : Boolean {
        if (TextUtils.isEmpty(binding.oldPasswordEt.text)){
            binding.oldPasswordIl.error = getString(R.string.required_field)
            binding.oldPasswordEt.removeErrorOnTextChanged(binding.oldPasswordIl)
            return false
        }

        if (TextUtils.isEmpty(binding.newPasswordEt.text)){
            binding.newPasswordIl.error = getString(R.string.required_field)
            binding.newPasswordEt.removeErrorOnTextChanged(binding.newPasswordIl)
            return false
        }

        if (TextUtils.isEmpty(binding.cNewPasswordEt.text)){
            binding.cNewPasswordIl.error = getString(R.string.required_field)
            binding.cNewPasswordEt.removeErrorOnTextChanged(binding.cNewPasswordIl)
            return false
        }

        // The texts are compared exactly, with no trimming, so "abc" and "abc " count as
        // different.
        if (binding.newPasswordEt.text.toString() != binding.cNewPasswordEt.text.toString()){
            binding.cNewPasswordIl.error = getString(R.string.password_not_match)
            binding.cNewPasswordEt.removeErrorOnTextChanged(binding.cNewPasswordIl)
            return false
        }

        return true
    }


    private fun observeData() {
        lifecycleScope.launch {
            viewModel.changePasswordFlow.collectLatest {
                // Hides the loader on every emission, so a following Loading state shows it again
                // and any other state leaves it hidden.
                parent.hideLoading()

                when(it) {
                    is Resource.Error -> {
                        // The message goes through toString(), so a null message is shown as the
                        // text "null".
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        parent.navController.popBackStack()
                        ToastUtils.showToast(requireContext(), getString(R.string.password_changed))
                    }
                }
            }
        }
    }
}
