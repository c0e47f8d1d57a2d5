/*
 * Registers HomeViewModel with Hilt's view-model lookup through two Dagger modules that share one
 * lazy class key: one binds the instance into a ViewModel map, the other records a boolean marker.
 */
package com.nordador.watchmaker.wff.presentation.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that Dagger fulfils; it maps the HomeViewModel class key to the instance as
     * a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HomeViewModel.class)
    public static boolean provide() {
      // Always true, identical for every key in this map.
      return true;
    }
  }
}
