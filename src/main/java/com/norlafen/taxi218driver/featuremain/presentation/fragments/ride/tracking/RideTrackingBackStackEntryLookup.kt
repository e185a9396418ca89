package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

// Resolves the back stack entry of the navigation graph that scopes the view model.
class RideTrackingBackStackEntryLookup(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    /**
     * Throws if navGraphId is not on the back stack, so call only while that graph is active.
     */
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
