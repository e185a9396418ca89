/*
 * Exposes KeyModule's constant true for RideViewModel as a Dagger Factory of Boolean. create
 * returns one shared instance, and get and the static provide both delegate to KeyModule.provide.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride;

import dagger.internal.Factory;

public final class RideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared INSTANCE is created lazily and once, on the first create call, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final RideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
