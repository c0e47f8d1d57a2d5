/*
 * Declares two Dagger modules that register PopularDailyFreeViewModel under its class key:
 * KeyModule adds a true flag to a Boolean map, and BindsModule binds the view model itself into a
 * ViewModel map.
 */
package com.nordador.watchmaker.wff.presentation.main.popular;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PopularDailyFreeViewModel_HiltModules {
  private PopularDailyFreeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PopularDailyFreeViewModel.class)
    public static boolean provide() {
      // Always true, so the map entry carries nothing beyond its PopularDailyFreeViewModel key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PopularDailyFreeViewModel.class)
    public abstract ViewModel binds(PopularDailyFreeViewModel vm);
  }
}
