/*
 * Picks the first screen. If a user id is stored, it starts MainActivity and finishes the auth
 * activity; otherwise it follows the nav graph action to the login screen.
 */
package com.norlafen.taxi218driver.featureauth.presentation.fragments.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.featureauth.presentation.AuthActivity
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity

class SplashFragment : Fragment(R.layout.fragment_splash) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = requireActivity() as AuthActivity
        // A stored session (userId != -1) goes straight to the main screen.
        if (PrefsHelper.userId != -1) {
            startActivity(Intent(parent, MainActivity::class.java))
            // Finishing the auth activity takes it off the back stack, so pressing back in
            // MainActivity does not return to the splash.
            parent.finish()
        } else {
            parent.navController.navigate(R.id.action_splashFragment_to_loginFragment)
        }
    }
}
