/*
 * Declares the hook that fills a RideTrackingFragment's injected members.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride.tracking;

public interface RideTrackingFragment_GeneratedInjector {
  void injectRideTrackingFragment(RideTrackingFragment rideTrackingFragment);
}
