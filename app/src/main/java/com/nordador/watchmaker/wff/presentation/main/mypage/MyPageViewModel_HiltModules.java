/*
 * Declares two Dagger modules that register MyPageViewModel under its class key: KeyModule adds a
 * true flag to a Boolean map, and BindsModule binds the view model itself into a ViewModel map.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyPageViewModel_HiltModules {
  private MyPageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyPageViewModel.class)
    public static boolean provide() {
      // Always true, so the map entry carries nothing beyond its MyPageViewModel key.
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
    @LazyClassKey(MyPageViewModel.class)
    public abstract ViewModel binds(MyPageViewModel vm);
  }
}
