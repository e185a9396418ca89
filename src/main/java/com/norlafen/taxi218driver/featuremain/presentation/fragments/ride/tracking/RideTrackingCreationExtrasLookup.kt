/*
 * Supplies view model creation extras taken from a lazily resolved back stack entry, so the entry
 * is looked up only on first use.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class RideTrackingCreationExtrasLookup(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return backStackEntryLazy.value.defaultViewModelCreationExtras
    }
}
