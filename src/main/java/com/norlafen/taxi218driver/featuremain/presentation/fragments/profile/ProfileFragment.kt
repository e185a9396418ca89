/*
 * Displays a driver profile, car details and document images, and sends taps to the edit, summary,
 * password and account-deletion screens. It collects profileFlow from a view model shared across
 * profile_nav_graph. Each emission first hides the host's loading indicator, then shows it again
 * for Loading, toasts for Error, or for Success stores the profile and fills the three sections.
 * The setup methods read the lateinit profile, so they may run only after a Success has set it.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.profile

import android.os.Bundle
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.underline
import com.norlafen.taxi218driver.databinding.FragmentProfileBinding
import com.norlafen.taxi218driver.featureauth.domain.model.Image
import com.norlafen.taxi218driver.featureauth.presentation.adapters.ImagesAdapter
import com.norlafen.taxi218driver.featuremain.domain.models.Profile
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {
    private lateinit var binding: FragmentProfileBinding
    lateinit var parent: MainActivity
    /**
     * Scoped to profile_nav_graph, so every destination in that graph gets the same instance while
     * the graph stays on the back stack.
     */
    private val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav_graph)
    lateinit var profile: Profile
    /**
     * One adapter instance is kept for the fragment, and each reload resubmits its list to it.
     */
    private val adapter: ImagesAdapter by lazy { ImagesAdapter(null) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated through the constructor's layout id, so the binding only
        // attaches to it.
        binding = FragmentProfileBinding.bind(requireView())

        // The host must be MainActivity, or this cast throws; navigation and the loading indicator
        // are reached through it.
        parent = requireActivity() as MainActivity
        binding.toolbar.editTv.underline()
        binding.toolbar.profileSummaryLabelTv.underline()

        observeData()
        onEvents()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileFlow.collectLatest { result ->
                parent.hideLoading()
                when (result) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), result.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        profile = result.data!!
                        setupDriverInfo()
                        setupCarDetails()
                        setupDocuments()

                        // Stored on every successful load; a gender not set yet is stored as -1,
                        // the value getGender gives when none is stored.
                        PrefsHelper.setGender(profile.gender ?: -1)
                    }
                }
            }
        }
    }

    fun setupDriverInfo() {
        val userImg = binding.toolbar.userImg
        Coil.imageLoader(userImg.context).enqueue(
            ImageRequest.Builder(userImg.context).data(profile.image).target(userImg).build()
        )

        val userName = profile.firstName
        binding.toolbar.usernameTv.text = userName
        binding.usernameEt.setText(userName)

        binding.phoneEt.setText(profile.phone)

        // Strips the plus sign before parsing, so "+20" becomes 20 for the country picker.
        val countryCode = profile.countryCode.replace("+", "").toInt()
        binding.ccp.setCountryForPhoneCode(countryCode)

        binding.emailEt.setText(profile.email)
    }

    fun setupCarDetails() {
        //------- CAT
        val catImg = binding.catItem.catImg
        // The placeholder image is shown while loading and also when the request fails.
        val builder = ImageRequest.Builder(catImg.context).data(profile.carDetails.catImage).target(catImg)
        builder.error(R.drawable.img_placeholder)
        builder.placeholder(R.drawable.img_placeholder)
        Coil.imageLoader(catImg.context).enqueue(builder.build())

        binding.catItem.catNameTv.text = profile.carDetails.car

        binding.catItem.catDescTv.text = profile.carDetails.cat


        //------ CAR DETAILS
        binding.carBrandEt.setText(profile.carDetails.brand)

        binding.carNumEt.setText(profile.carDetails.carNumber)

        binding.manufacturerYearEt.setText(profile.carDetails.manufacturingYear)

        binding.carColorEt.setText(profile.carDetails.color)

        // Company Code
        binding.companyCodeEt.setText(profile.companyCode)

        // The field is hidden when the company code is null or empty, and shown otherwise.
        binding.companyCodeEt.visibility =
            if (profile.companyCode.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    fun setupDocuments() {
        binding.imagesRv.adapter = adapter
        // The list order sets the display order; a missing document path becomes an empty string.
        val list = listOf(
            Image(
                getString(R.string.driving_license),
                null,
                profile.carDetails.drivingLicense ?: ""
            ),
            Image(getString(R.string.residence_id), null, profile.carDetails.identity ?: ""),
            Image(getString(R.string.car_form), null, profile.carDetails.carFormImage ?: ""),
            Image(getString(R.string.profile_picture), null, profile.image, true),
            Image(getString(R.string.full_insurance), null, profile.carDetails.fullInsurance ?: ""),
            Image(getString(R.string.car_image), null, profile.carDetails.carImage ?: "")
        )
        adapter.submitList(list)
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.toolbar.editTv.setOnClickListener {
            parent.navController.navigate(
                R.id.editProfileFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        binding.toolbar.profileSummaryLabelTv.setOnClickListener {
            parent.navController.navigate(R.id.summaryFragment, null, parent.generalAnimationOptions)
        }

        binding.deleteAccBtn.setOnClickListener {
            // The delete dialog opens without the animation options the other destinations use.
            parent.navController.navigate(R.id.deleteAccountDialog)
        }

        binding.changePasswordBtn.setOnClickListener {
            parent.navController.navigate(R.id.changePasswordFragment, null, parent.generalAnimationOptions)
        }
    }
}
