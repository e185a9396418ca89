package com.norlafen.taxi218driver.featureauth.presentation.fragments.forgot.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneViewModel_HiltModules {
  private PhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts PhoneViewModel into the ViewModel map under its class key; KeyModule adds the matching
     * entry to the Boolean map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhoneViewModel.class)
    public abstract ViewModel binds(PhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneViewModel.class)
    public static boolean provide() {
      // Always true: only the presence of the key carries meaning.
      return true;
    }
  }
}
