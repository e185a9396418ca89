// Stands in for androidx.hilt:hilt-navigation-fragment (not served): hiltNavGraphViewModels, put together from the app's RideTracking*Lookup parts.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking.RideTrackingBackStackEntryLookup
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking.RideTrackingCreationExtrasLookup
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking.RideTrackingViewModelFactoryLookup
import com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking.RideTrackingViewModelStoreLookup

/** A view model scoped to the back stack entry of the graph [navGraphId], built by Hilt. */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry = lazy(RideTrackingBackStackEntryLookup(this, navGraphId))
    return createViewModelLazy(
        VM::class,
        RideTrackingViewModelStoreLookup(backStackEntry),
        RideTrackingCreationExtrasLookup(backStackEntry),
        RideTrackingViewModelFactoryLookup(this, backStackEntry)
    )
}
