/*
 * Registers ExploreViewModel with Hilt's view-model lookup through two Dagger modules sharing one
 * lazy class key: one binds the instance into a ViewModel map, the other adds a boolean marker.
 */
package com.nordador.watchmaker.wff.presentation.main.explore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract binding, so the method needs no body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ExploreViewModel.class)
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ExploreViewModel.class)
    public static boolean provide() {
      // Always true, so the map's values carry no per-key difference.
      return true;
    }
  }
}
