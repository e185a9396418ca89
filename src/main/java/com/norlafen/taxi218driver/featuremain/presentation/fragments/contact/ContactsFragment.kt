/*
 * Shows the phone and WhatsApp contacts loaded by ContactsViewModel. The view collects the view
 * model's state while it lives, hides the activity's loading indicator on every emission and shows
 * it again for Loading. An Error becomes a toast. On Success both numbers are written into their
 * text views, and click handlers are attached that dial the phone number or open WhatsApp with the
 * other number.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.contact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.makePhoneCall
import com.norlafen.taxi218driver.core.openWhatsApp
import com.norlafen.taxi218driver.databinding.FragmentContactsBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment(R.layout.fragment_contacts) {
    private lateinit var binding: FragmentContactsBinding
    private val viewModel: ContactsViewModel by viewModels()
    lateinit var parent: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentContactsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.backImg.setOnClickListener { parent.navController.popBackStack() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contactsFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> with(binding) {
                        val contacts = it.data!!
                        phoneTv.text = contacts.phone
                        contactTv.text = contacts.whatsapp
                        // Each action is built once and shared by its row and its card, so both
                        // react the same way. The actions capture the numbers from this result,
                        // and a later Success replaces them.
                        val call = View.OnClickListener { makePhoneCall(requireContext(), contacts.phone) }
                        val whatsApp = View.OnClickListener { openWhatsApp(requireContext(), contacts.whatsapp) }
                        phoneCl.setOnClickListener(call)
                        callCard.setOnClickListener(call)
                        contactCl.setOnClickListener(whatsApp)
                        contactCard.setOnClickListener(whatsApp)
                    }
                }
            }
        }
    }
}
