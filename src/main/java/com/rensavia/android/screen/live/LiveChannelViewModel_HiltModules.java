/*
 * Registers LiveChannelViewModel with Hilt's view model lookup in two parts: BindsModule adds the
 * view model to a string-keyed map of ViewModel bindings, and KeyModule adds the same class-name
 * string to a key set. Both strings are the class's full name, so renaming or moving the class
 * means changing both.
 */
package com.rensavia.android.screen.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveChannelViewModel_HiltModules {
  private LiveChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.rensavia.android.screen.live.LiveChannelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveChannelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.rensavia.android.screen.live.LiveChannelViewModel";
    }
  }
}
