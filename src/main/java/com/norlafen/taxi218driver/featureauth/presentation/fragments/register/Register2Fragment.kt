/*
 * Second registration step. The driver enters car details and picks a car category, both stored in
 * the RegBody of the RegisterViewModel shared across the register nav graph, and then moves to the
 * third step. Categories arrive on the view model's replaying cats flow, which also drives the
 * hosting AuthActivity's loading overlay. Moving on requires four filled text fields and a chosen
 * category.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.register

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.removeErrorOnTextChanged
import com.norlafen.taxi218driver.databinding.FragmentRegister2Binding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featureauth.presentation.adapters.CatsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Register2Fragment : Hilt_Register2Fragment(R.layout.fragment_register2) {
    private lateinit var binding: FragmentRegister2Binding
    private lateinit var parent: AuthActivity
    /**
     * Scoped to reg_nav_graph, so all register steps share one RegisterViewModel and its regBody
     * while that graph is on the back stack.
     */
    private val regViewModel by hiltNavGraphViewModels<RegisterViewModel>(R.id.reg_nav_graph)
    /**
     * Built on first use in onViewCreated. Tapping a category writes its id straight into
     * regBody.catId.
     */
    private val adapter by lazy { CatsAdapter { regViewModel.regBody.catId = it.id } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRegister2Binding.bind(requireView())
        parent = requireActivity() as AuthActivity
        binding.logo.load(R.drawable.logo2)
        binding.catsRv.adapter = adapter
        onEvents()
        observeData()
    }

    private fun onEvents() = with(binding) {
        backImg.setOnClickListener { parent.navController.popBackStack() }
        // popBackStack with inclusive false removes everything above loginFragment and leaves the
        // login screen showing.
        startRideBtn.setOnClickListener { parent.navController.popBackStack(R.id.loginFragment, false) }
        nextBtn.setOnClickListener {
            // Fields are copied only after validation passes. Company code is not validated, so an
            // empty value is copied as an empty string.
            if (validate()) {
                regViewModel.regBody.apply {
                    carBrand = carBrandEt.text.toString()
                    manufacturingYear = manufacturerYearEt.text.toString()
                    carColor = carColorEt.text.toString()
                    carNumber = carNumEt.text.toString()
                    companyCode = companyCodeEt.text.toString()
                }
                parent.navController.navigate(R.id.register3Fragment, null, parent.generalAnimationOptions)
            }
        }
    }

    private fun validate(): Boolean {
        with(binding) {
            // Returns at the first empty field, so only that field shows the error. For example,
            // with brand and colour both empty, only the brand is marked.
            for ((et, il) in listOf(
                carBrandEt to carBrandIl, manufacturerYearEt to manufacturerYearIl,
                carColorEt to carColorIl, carNumEt to carNumIl
            )) if (!checkFilled(et, il)) return false
        }
        // catId is set only by the adapter callback, so null means no category has been tapped in
        // this nav graph.
        if (regViewModel.regBody.catId == null) {
            ToastUtils.showToast(requireContext(), getString(R.string.please_choose_car_category))
            return false
        }
        return true
    }

    private fun checkFilled(et: TextInputEditText, il: TextInputLayout): Boolean {
        // Null and empty text fail the check, but text made only of spaces passes.
        if (!et.text.isNullOrEmpty()) return true
        il.error = getString(R.string.required_field)
        et.removeErrorOnTextChanged(il)
        return false
    }

    private fun observeData() {
        // Tied to the view lifecycle, so collection ends with the view. Because the flow replays,
        // a result fetched before this view existed is still delivered when collection starts.
        viewLifecycleOwner.lifecycleScope.launch {
            regViewModel.catsFlow.collectLatest {
                // Hiding first clears any overlay left by an earlier state; a Loading state then
                // shows it again. Success passes the category list together with any catId already
                // in regBody, and data!! throws if Success arrives without data.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> adapter.submitList(it.data!!.cats, regViewModel.regBody.catId)
                }
            }
        }
    }
}
