/*
 * Registers MainViewModel with Hilt's view-model lookup through two Dagger modules that share one
 * lazy class key.
 */
package com.nordador.watchmaker.wff.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the MainViewModel instance into a map of ViewModel under its class key; being abstract,
     * the method has no body and Dagger supplies the binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      // Always true, so every entry this module adds carries the same value.
      return true;
    }
  }
}
