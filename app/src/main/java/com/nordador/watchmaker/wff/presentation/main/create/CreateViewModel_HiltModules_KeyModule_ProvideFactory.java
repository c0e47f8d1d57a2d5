/*
 * Wraps CreateViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>, so the marker can
 * be supplied like any other binding. Because the factory holds no state, one shared instance
 * serves all callers.
 */
package com.nordador.watchmaker.wff.presentation.main.create;

import dagger.internal.Factory;

public final class CreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean so it fits Factory<Boolean>.
    return provide();
  }

  public static CreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
