/*
 * Registers TermsViewModel under its class key twice: BindsModule exposes it as an entry in a
 * ViewModel map, and KeyModule adds a true entry to a boolean map.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TermsViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two modules.
   */
  private TermsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TermsViewModel.class)
    public abstract ViewModel binds(TermsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
