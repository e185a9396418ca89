/*
 * Shows a driver profile edit screen. It collects profile and update states from a view model
 * shared across the profile navigation graph, fills the form from the loaded profile, and sends
 * edits back through updateProfile. Gender is held in a field that only setMale and setFemale
 * assign, and both of them also store it in prefs and swap the check icons. A new photo goes from
 * the picker to the crop screen and then to onActivityResult, which keeps it as a File for the
 * next save. A successful update shows a toast and pops back.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.core.Resource
import com.norlafen.taxi218driver.core.ToastUtils
import com.norlafen.taxi218driver.core.getRealPathFromURI
import com.norlafen.taxi218driver.databinding.FragmentEditProfileBinding
import com.norlafen.taxi218driver.featuremain.data.remote.FirebaseDriverService
import com.norlafen.taxi218driver.featuremain.domain.models.UpdateBody
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import com.theartofdev.edmodo.cropper.CropImage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(R.layout.fragment_edit_profile) {
    /**
     * Scoped to profile_nav_graph, so fragments in that graph that request it the same way share
     * this instance and its flows.
     */
    private val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav_graph)
    /**
     * Null until a choice is made; 1 means male and 0 female, matching setMale and setFemale.
     * validate refuses to save while it is null.
     */
    private var gender: Int? = null
    lateinit var parent: MainActivity


    /**
     * Cropped photo chosen on this screen; it stays null when none was picked, and is passed as it
     * is in the update body.
     */
    private var image: File? = null

    lateinit var binding: FragmentEditProfileBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEditProfileBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        observeData()
        onEvents()
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.profileFlow.collectLatest {
                // Hiding first on every emission keeps the loading view up only while the latest
                // state is Loading.
                parent.hideLoading()
                when(it){
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // Inside with, unqualified names such as image and gender resolve first
                        // against the loaded profile object and fall back to this fragment's
                        // fields only if it has no such member.
                        with(it.data!!){
                            binding.toolbar.userImg.load(image)
                            binding.usernameEt.setText(firstName)
                            binding.phoneEt.setText(phone)
                            // The code carries a plus sign, so for example "+20" becomes 20 before
                            // it reaches the country picker.
                            binding.ccp.setCountryForPhoneCode(countryCode.replace("+", "").toInt())
                            binding.emailEt.setText(email)
                            gender?.let {
                                if (it == 1) setMale()
                                else setFemale()

                            }
                            // The loaded gender is written to local prefs (-1 when not set) and to
                            // the driver document so the two agree with the profile.
                            PrefsHelper.setGender(gender ?: -1)
                            FirebaseDriverService.updateDriverDocument(hashMapOf(
                                "gender" to gender
                            ))
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.updateFlow.collectLatest {
                parent.hideLoading()
                when(it){
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.profile_update))
                        // Leaving only on Success keeps the form open after an error so the user
                        // can try again.
                        parent.navController.popBackStack()
                    }
                }
            }
        }
    }

    private fun onEvents() {

        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }

        binding.toolbar.userImg.setOnClickListener {
            // Launch the photo picker and allow the user to choose only images.
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        binding.saveBtn.setOnClickListener {
            if (validate()){
                // validate has just ensured gender is non-null, so it is sent as "1" or "0"; image
                // may be null when no new photo was cropped.
                val updateBody = UpdateBody(
                    firstName = binding.usernameEt.text.toString(),
                    phone = binding.phoneEt.text.toString(),
                    email = binding.emailEt.text.toString(),
                    gender = gender.toString(),
                    image = image,
                )
                viewModel.updateProfile(updateBody)
            }
        }
        binding.maleTv.setOnClickListener {
            setMale()
        }

        binding.femaleTv.setOnClickListener {
            setFemale()
        }
    }

    private fun validate(): Boolean {
        // Checks run top to bottom and stop at the first failure, so each tap reports one problem,
        // and gender is checked only once all three text fields are filled.
        when {
            TextUtils.isEmpty(binding.usernameEt.text) -> {
                binding.usernameEt.error = getString(R.string.required_field)
                return false
            }

            TextUtils.isEmpty(binding.phoneEt.text) -> {
                binding.phoneEt.error = getString(R.string.required_field)
                return false
            }

            TextUtils.isEmpty(binding.emailEt.text) -> {
                binding.emailEt.error = getString(R.string.required_field)
                return false
            }

            gender == null -> {
                ToastUtils.showToast(requireContext(), getString(R.string.please_select_your_gender))
                return false
            }

            else -> {
                return true
            }
        }
    }

    /**
     * The check icon goes on the right when the language is ar and on the left otherwise, because
     * these calls take left, top, right and bottom drawables rather than start and end.
     */
    fun setMale(){
        PrefsHelper.setGender(1)
        if (PrefsHelper.getLanguage() == "ar") {
            binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check,0)
            binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_uncheck,0)
        } else {
            binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0,0)
            binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck, 0, 0,0)
        }
        gender = 1
    }

    /**
     * Mirrors setMale: it stores 0 in prefs and in the field and moves the check icon to the
     * female option.
     */
    fun setFemale(){
        PrefsHelper.setGender(0)
        if (PrefsHelper.getLanguage() == "ar") {
            binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_uncheck,0)
            binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check,0)
        } else {
            binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uncheck, 0, 0,0)
            binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0,0)
        }
        gender = 0
    }

    //region take image

    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // The crop screen is started against this fragment, so its result comes back
                // through onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(uri).start(requireContext(), this)
            } else {
                ToastUtils.showToast(requireContext(), getString(R.string.no_images_selected))
            }
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Other request codes are ignored, and so is any result code besides OK or the crop error
        // code, such as a cancel, which leaves image unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            val result = CropImage.getActivityResult(data)
            when(resultCode){
                Activity.RESULT_OK -> {
                    val resultUri = result.uri
                    // The cropped content URI is turned into a file path so the picture can be
                    // held as a File and sent with the next save, while the avatar preview updates
                    // at once.
                    val realPath = getRealPathFromURI(parent, resultUri)
                    image = File(realPath)
                    binding.toolbar.userImg.load(image)
                }

                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                    ToastUtils.showToast(requireContext(), error.message.toString())
                }
            }
        }
    }

    //endregion
}
