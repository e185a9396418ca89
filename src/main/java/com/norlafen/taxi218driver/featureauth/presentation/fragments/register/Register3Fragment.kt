/*
 * Collects six document photos for the last step of a driver registration. Tapping a list slot
 * opens the system photo picker, the picked photo goes through a cropper, and the cropped file is
 * shown in that slot and stored on the matching field of the view model's regBody. The tapped slot
 * is held in currentImagePos between the tap and the crop result. Register is called only once
 * validation finds all six fields set, and the register flow then drives a loading overlay, an
 * error toast or navigation to the success screen.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.register

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.getRealPathFromURI
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.databinding.FragmentRegister3Binding
import com.norlafen.taxi218driver.featureauth.domain.model.Image
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featureauth.presentation.adapters.ImagesAdapter
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Register3Fragment : Fragment(R.layout.fragment_register3), ImagesAdapter.OnClick {

    /**
     * Scoped to reg_nav_graph, so the view model and its regBody outlive this fragment's view and
     * are shared with any destination of that graph asking for RegisterViewModel.
     */
    private val viewModel by hiltNavGraphViewModels<RegisterViewModel>(R.id.reg_nav_graph)

    private lateinit var binding: FragmentRegister3Binding
    lateinit var parent: AuthActivity
    private val adapter by lazy { ImagesAdapter(this) }

    private fun initImages() {

        binding.imagesRv.adapter = adapter
        // The order of this list fixes the slot positions and must stay in step with the position
        // constants below; for example, position 3 is the profile picture and its file lands in
        // regBody.image.
        adapter.submitList(
            listOf(
                Image(getString(R.string.driving_license)),
                Image(getString(R.string.residence_id)),
                Image(getString(R.string.car_form)),
                Image(getString(R.string.profile_picture)),
                Image(getString(R.string.full_insurance)),
                Image(getString(R.string.car_image))
            )
        )
    }

    /**
     * Holds the slot being picked while the picker and the cropper run, kept in the saved state in
     * case the fragment is rebuilt meanwhile. -1 means no slot has been clicked yet.
     */
    private var currentImagePos = -1
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. A null uri means the user left the picker without choosing.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // Passing the fragment as the target sends the cropper's result back to this
                // fragment's onActivityResult rather than the activity's.
                CropImage.activity(uri)
                    .start(requireContext(),this)
            } else {
                ToastUtils.showToast(requireContext(), getString(R.string.no_media_selected))
            }
        }

    private fun onEvents() {
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.startRideBtn.setOnClickListener {
            // Pops back to loginFragment while keeping loginFragment itself on the stack, because
            // inclusive is false.
            parent.navController.popBackStack(R.id.loginFragment,false)
        }

        binding.startNowBtn.setOnClickListener {
            if (validate()) {
                viewModel.register()
            }
        }
    }

    /**
     * Checks fields in slot order and returns at the first missing one, so each tap shows a single
     * toast; with license and ID set but no car form, only the car form message appears.
     */
    private fun validate(): Boolean {
        viewModel.regBody.apply {
            if (drivingLicense == null) {
                ToastUtils.showToast(requireContext(), getString(R.string.please_choose_driving_license))
                return false
            } else if (identity == null) {
                ToastUtils.showToast(requireContext(), getString(R.string.please_choose_residence_or_id))
                return false
            } else if (carFormImage == null) {
                ToastUtils.showToast(requireContext(), getString(R.string.please_choose_car_form))
                return false
            } else if (image == null) {
                ToastUtils.showToast(requireContext(), getString(R.string.please_choose_profile_pic))
                return false
            }else if (fullInsurance == null) {
                ToastUtils.showToast(requireContext(), getString(R.string.please_choose_full_insurance))
                return false
            } else if (carImage == null) {
                ToastUtils.showToast(requireContext(), getString(R.string.please_choose_car_image))
                return false
            }
        }
        return true
    }

    private fun observeData() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.registerFlow.collectLatest {
                // Hiding on every emission and showing again only for Loading keeps the overlay up
                // just while the latest value is Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        parent.navController.navigate(R.id.successFragment,null,parent.generalAnimationOptions)
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was already inflated from the layout id given to the Fragment constructor, so
        // the binding only attaches to it.
        binding = FragmentRegister3Binding.bind(requireView())
        parent = requireActivity() as AuthActivity
        // Reads the saved slot, using -1 when the key is absent; on first creation there is no
        // bundle, so the current value is kept.
        currentImagePos = savedInstanceState?.getInt("current_image_pos", -1) ?: currentImagePos

        binding.logo.load(R.drawable.logo2)
        initImages()
        onEvents()
        observeData()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_image_pos", currentImagePos)
    }

    /**
     * Stores the tapped slot before launching, since neither the picker nor the cropper callback
     * carries the position.
     */
    override fun onItemClickListener(position: Int) {
        currentImagePos = position
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only cropper results are handled here; any other request code is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK){
                val resultUri = result.uri
                // Resolves the cropped content uri to a file path through the activity.
                val image = File(getRealPathFromURI(parent,resultUri))
                adapter.updateImage(currentImagePos,image)
                // A position outside 0 to 5, such as -1, matches no branch, so regBody is left
                // unchanged.
                when(currentImagePos){
                    DRIVING_LICENSE_POS -> viewModel.regBody.drivingLicense = image
                    ID_POS -> viewModel.regBody.identity = image
                    CAR_FORM_POS -> viewModel.regBody.carFormImage = image
                    PROFILE_PIC_POS -> viewModel.regBody.image = image
                    FULL_INSURANCE_POS -> viewModel.regBody.fullInsurance = image
                    CAR_IMAGE_POS -> viewModel.regBody.carImage = image
                }
            }else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                ToastUtils.showToast(requireContext(),error.message.toString())
            }
        }
    }

    /**
     * Slot indices matching the order of the list built in initImages.
     */
    companion object{
        private const val DRIVING_LICENSE_POS = 0
        private const val ID_POS = 1
        private const val CAR_FORM_POS = 2
        private const val PROFILE_PIC_POS = 3
        private const val FULL_INSURANCE_POS = 4
        private const val CAR_IMAGE_POS = 5
    }
}
