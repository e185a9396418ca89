/*
 * Shows a logout confirmation dialog over MainActivity. Confirming first sets the driver's
 * Firebase status to false, and only if that succeeds does it ask the view model to log out. The
 * view model's logout flow then drives the outcome: an error shows a toast, while success stops
 * the location service, clears the stored session, opens AuthActivity and finishes MainActivity.
 * The close icon and the no button just dismiss the dialog.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.logout

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.DialogLogoutBinding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogoutDialog : Hilt_LogoutDialog() {

    private lateinit var binding: DialogLogoutBinding
    lateinit var parent: MainActivity
    private val viewModel: LogoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLogoutBinding.inflate(inflater)
        // The dialog must be hosted by MainActivity, or this cast throws a ClassCastException.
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
        // The width is 90% of the screen; on a screen 1080 px wide that is 972 px, and the height
        // wraps its content.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val dialogHeight = LinearLayout.LayoutParams.WRAP_CONTENT
        requireDialog().window!!.setLayout(dialogWidth, dialogHeight)
        // A transparent window background keeps the dialog's default frame from showing around the
        // layout.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    private fun onEvents() = with(binding) {
        comeBackBtn.setOnClickListener {
            parent.showLoading()

            // The logout request is sent only after the status change succeeds. On failure the
            // loading overlay is hidden and the exception text is shown, and the user stays logged
            // in.
            FirebaseDriverService.changeDriverStatus(false).addOnCompleteListener {
                if (it.isSuccessful) {
                    viewModel.logout()
                } else {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), it.exception?.message.toString())
                }
            }

        }
        closeImg.setOnClickListener { dismiss() }
        noBtn.setOnClickListener { dismiss() }
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.logoutFlow.collectLatest { result ->
                parent.hideLoading()

                when (result) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), result.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        // The location service is stopped and the session cleared before
                        // AuthActivity starts. Finishing MainActivity removes it from the back
                        // stack.
                        parent.stopLocationService()
                        resetPrefs()
                        parent.startActivity(Intent(parent, AuthActivity::class.java))
                        parent.finish()
                    }
                }
            }

        }
    }

    /**
     * Clears the user id (-1), the token and the username, and marks the FCM token for update.
     */
    fun resetPrefs() {
        PrefsHelper.userId = -1
        PrefsHelper.token = ""
        PrefsHelper.username = ""
        PrefsHelper.setShouldUpdateFCMToken(true)
    }

}
