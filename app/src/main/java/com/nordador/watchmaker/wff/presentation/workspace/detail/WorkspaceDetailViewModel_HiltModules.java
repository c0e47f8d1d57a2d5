/*
 * Registers WorkspaceDetailViewModel with Hilt under one class key. BindsModule maps that key to
 * the view model binding, and KeyModule maps the same key to true so the class is recorded as
 * available.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkspaceDetailViewModel_HiltModules {
  private WorkspaceDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both map entries must use this same key so that the two maps line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WorkspaceDetailViewModel.class)
    public abstract ViewModel binds(WorkspaceDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WorkspaceDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
