/*
 * Declares one method through which a HomeFragment instance receives its dependencies.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
