/*
 * Hosts the sign-in navigation and gives its fragments a shared loading dialog and fade animation
 * options.
 */
package com.norlafen.taxi218driver.featureauth.presentation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.LoadingDialog
import com.norlafen.taxi218driver.core.changeStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    private lateinit var loadingDialog: LoadingDialog

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate; showLoading and hideLoading use this lateinit, so calling them
        // before onCreate throws.
        loadingDialog = LoadingDialog(this)
        setContentView(R.layout.activity_auth)
        // Assumes nav_host_fragment is a NavHostFragment; the cast fails otherwise.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    fun showLoading() {
        loadingDialog.showLoading()
    }

    fun hideLoading() {
        loadingDialog.hideLoading()
    }

    override fun onStart() {
        super.onStart()
        // Re-applied on each start.
        changeStatusBarColor(this, R.color.soft_black)
    }

    /**
     * Built once on first access and reused by every navigation that passes it.
     */
    val generalAnimationOptions: NavOptions by lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)
            .build()
    }
}
