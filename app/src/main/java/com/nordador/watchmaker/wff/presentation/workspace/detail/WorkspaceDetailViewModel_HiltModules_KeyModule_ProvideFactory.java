/*
 * Dagger factory for the KeyModule entry, returning the constant true by delegating to
 * KeyModule.provide on every get().
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail;

import dagger.internal.Factory;

public final class WorkspaceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkspaceDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the one shared, stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkspaceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final WorkspaceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkspaceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
