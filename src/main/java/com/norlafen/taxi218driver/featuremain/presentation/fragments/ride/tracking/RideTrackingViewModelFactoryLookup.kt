package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

// Wraps the back stack entry's default factory in a Hilt factory bound to the hosting activity.
class RideTrackingViewModelFactoryLookup(
    private val parent: Fragment,
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    /**
     * The entry's default factory is the fallback delegate; Hilt uses it for view models not
     * annotated for injection.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return HiltViewModelFactory(
            parent.requireActivity(),
            backStackEntryLazy.value.defaultViewModelProviderFactory
        )
    }
}
