/*
 * Runs the delete-account confirmation dialog. The yes button asks DeleteAccountViewModel to
 * delete the account, and the dialog collects that view model's event flow to show or hide the
 * host activity's loading indicator or show an error toast. On success it signs the user out
 * locally and replaces MainActivity with AuthActivity. The host must be MainActivity, because both
 * the loading indicator and the final screen switch go through it.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.deleteaccount

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.databinding.DialogDeleteAccountBinding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountDialog : Hilt_DeleteAccountDialog() {

    /**
     * Scoped to this dialog, so the request survives view recreation but is cleared once the
     * dialog is gone for good.
     */
    private val viewModel by viewModels<DeleteAccountViewModel>()
    private lateinit var binding: DialogDeleteAccountBinding
    lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDeleteAccountBinding.inflate(inflater)
        // The cast throws if another activity hosts the dialog. It runs here rather than later
        // because the collector in onViewCreated uses parent.
        parent = requireActivity() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is 90% of the screen, truncated to whole pixels. For example, 1080 px gives
        // 972 px. The height follows the content.
        requireDialog().window!!.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background leaves only the inflated layout visible, not the default
        // dialog frame.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.yesBtn.setOnClickListener { viewModel.deleteAccount() }
        binding.noBtn.setOnClickListener { dismiss() }
        binding.closeImg.setOnClickListener { dismiss() }

        // Collection stops with the dialog's view. The shared flow keeps no replay, so an event
        // emitted while nothing collects is lost.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteAccountFlow.collectLatest {
                // The loader is hidden on every event and shown again only for Loading. Error and
                // Success therefore always end with it hidden.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.account_deleted))
                        parent.stopLocationService()
                        // The stored user id, token and name are reset before the screen switch,
                        // so the next screen reads the cleared values.
                        PrefsHelper.userId = -1
                        PrefsHelper.token = ""
                        PrefsHelper.username = ""
                        PrefsHelper.setShouldUpdateFCMToken(true)
                        parent.startActivity(Intent(parent, AuthActivity::class.java))
                        // finish() comes after startActivity because parent's context is still
                        // needed to launch AuthActivity.
                        parent.finish()
                    }
                }
            }
        }
    }
}
