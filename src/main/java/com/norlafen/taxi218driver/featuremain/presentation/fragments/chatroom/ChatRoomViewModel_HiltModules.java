package com.norlafen.taxi218driver.featuremain.presentation.fragments.chatroom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatRoomViewModel_HiltModules {
  private ChatRoomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ChatRoomViewModel into the ViewModel map under its class key; KeyModule adds the matching
     * entry to the Boolean map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatRoomViewModel.class)
    public abstract ViewModel binds(ChatRoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatRoomViewModel.class)
    public static boolean provide() {
      // Always true: only the presence of the key carries meaning.
      return true;
    }
  }
}
