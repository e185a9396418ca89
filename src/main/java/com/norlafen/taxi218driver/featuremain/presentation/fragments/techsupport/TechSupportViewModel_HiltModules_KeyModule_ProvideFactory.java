/*
 * Supplies the boolean that KeyModule contributes for TechSupportViewModel, which is always true,
 * through one shared factory object.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport;

import dagger.internal.Factory;

public final class TechSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TechSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TechSupportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on the first call to create(), so INSTANCE is built once
   * and lazily.
   */
  private static final class InstanceHolder {
    private static final TechSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TechSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
