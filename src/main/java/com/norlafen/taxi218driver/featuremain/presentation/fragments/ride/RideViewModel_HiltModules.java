/*
 * Registers RideViewModel in two Dagger map multibindings under a lazy class key for
 * RideViewModel. BindsModule maps that key to the view model, typed as ViewModel, and KeyModule
 * maps the same key to the constant true.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.ride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RideViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated
   * elsewhere.
   */
  private RideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RideViewModel.class)
    public abstract ViewModel binds(RideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
