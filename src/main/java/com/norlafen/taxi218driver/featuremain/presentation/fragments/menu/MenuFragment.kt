/*
 * Shows the driver menu. The toolbar displays the stored username and its back icon pops the
 * navigation back stack. Each menu row is bound to a fixed navigation destination through the host
 * activity's nav controller. Screen rows use the activity's shared animation options.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.menu

import android.os.Bundle
import android.view.View
import com.norlafen.taxi218driver.R
import com.norlafen.taxi218driver.core.PrefsHelper
import com.norlafen.taxi218driver.databinding.FragmentMenuBinding
import com.norlafen.taxi218driver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(R.layout.fragment_menu) {
    private lateinit var binding: FragmentMenuBinding
    lateinit var parent: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout given to the constructor, so no
        // onCreateView override is needed.
        binding = FragmentMenuBinding.bind(requireView())
        // The cast throws if another activity hosts the fragment. parent supplies the nav
        // controller and the animation options.
        parent = requireActivity() as MainActivity

        // The name is read once per view creation, so a later change shows only after the view is
        // rebuilt.
        binding.toolbar.usernameTv.text = PrefsHelper.username
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }

        with(binding) {
            // Each map pairs a distinct row view with a destination id, so every row gets exactly
            // one click listener.
            mapOf(
                myAccTv to R.id.profile_nav_graph,
                myRidesTv to R.id.myRidesFragment,
                notificationTv to R.id.notificationsFragment,
                helpTv to R.id.helpFragment,
                technicalTv to R.id.techSupportFragment,
                contactUsTv to R.id.contactsFragment,
                termsTv to R.id.termsFragment,
                aboutTv to R.id.aboutFragment,
            ).forEach { (row, destination) ->
                row.setOnClickListener {
                    // Navigates with no arguments (null) and the activity's shared transition
                    // options.
                    parent.navController.navigate(destination, null, parent.generalAnimationOptions)
                }
            }
            // Dialog destinations open over the menu without the screen animation.
            mapOf(
                addBalanceTv to R.id.addDialog,
                withdrawMoneyTv to R.id.withdrawDialog,
                logoutTv to R.id.logoutDialog,
            ).forEach { (row, destination) ->
                row.setOnClickListener { parent.navController.navigate(destination) }
            }
        }
    }
}
