/*
 * Final registration screen. It loads the logo and plays a waiting animation that loops until the
 * view goes away. It also registers a back callback, bound to the view lifecycle, that returns to
 * the login screen.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.register

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import coil.load
import com.airbnb.lottie.LottieDrawable
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.databinding.FragmentSuccessBinding
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity

class SuccessFragment : Fragment(R.layout.fragment_success) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSuccessBinding.bind(requireView())
        binding.logo2.load(R.drawable.logo2)
        binding.waitingImg.apply {
            setAnimation(R.raw.waiting)
            // LottieDrawable.INFINITE makes the animation repeat without end; playAnimation() then
            // starts it.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        // The account is submitted: back leaves the register steps for the login screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (requireActivity() as AuthActivity).navController.popBackStack(R.id.loginFragment, false)
        }
    }
}
