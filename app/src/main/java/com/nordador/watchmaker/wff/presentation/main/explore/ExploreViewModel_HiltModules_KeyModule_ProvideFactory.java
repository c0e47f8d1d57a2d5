/*
 * Adapts ExploreViewModel_HiltModules.KeyModule.provide() to Factory<Boolean>, so the marker can
 * be supplied through the usual factory interface. Because the factory is stateless, one instance
 * is reused everywhere.
 */
package com.nordador.watchmaker.wff.presentation.main.explore;

import dagger.internal.Factory;

public final class ExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to meet the Factory<Boolean> contract.
    return provide();
  }

  public static ExploreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExploreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
