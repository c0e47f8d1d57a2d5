/*
 * Declares two Dagger modules that register PopularDailySellViewModel under its class key:
 * KeyModule adds a true flag to a Boolean map, and BindsModule binds the view model into a
 * ViewModel map.
 */
package com.nordador.watchmaker.wff.presentation.main.popular;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PopularDailySellViewModel_HiltModules {
  private PopularDailySellViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PopularDailySellViewModel.class)
    public static boolean provide() {
      // Always true, so the map entry carries nothing beyond its PopularDailySellViewModel key.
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
    @LazyClassKey(PopularDailySellViewModel.class)
    public abstract ViewModel binds(PopularDailySellViewModel vm);
  }
}
