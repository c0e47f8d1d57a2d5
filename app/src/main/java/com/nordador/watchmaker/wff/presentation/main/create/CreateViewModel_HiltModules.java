/*
 * Hooks CreateViewModel into Hilt's view-model maps through two Dagger modules keyed by the same
 * lazy class key: one binds the instance, the other adds a boolean marker.
 */
package com.nordador.watchmaker.wff.presentation.main.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateViewModel_HiltModules {
  private CreateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes CreateViewModel as a ViewModel in the multibound map; Dagger implements this
     * abstract method.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CreateViewModel.class)
    public abstract ViewModel binds(CreateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CreateViewModel.class)
    public static boolean provide() {
      // Always true, the same value for every key in this map.
      return true;
    }
  }
}
