/*
 * Supplies the view model store of a lazily resolved back stack entry, so view models kept there
 * live as long as that entry.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class RideTrackingViewModelStoreLookup(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return backStackEntryLazy.value.viewModelStore
    }
}
