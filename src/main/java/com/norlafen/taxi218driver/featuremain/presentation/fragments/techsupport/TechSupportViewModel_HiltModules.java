/*
 * Registers TechSupportViewModel in two maps keyed by its class: BindsModule maps the class to the
 * view model as a ViewModel, and KeyModule maps the same class to true.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.techsupport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TechSupportViewModel_HiltModules {
  /**
   * Private so the class is never instantiated; only its nested modules are used.
   */
  private TechSupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TechSupportViewModel.class)
    public abstract ViewModel binds(TechSupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TechSupportViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
