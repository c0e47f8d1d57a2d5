package com.nordador.watchmaker.wff.presentation.main.popular;

import dagger.internal.Factory;

/**
 * Supplies the Boolean flag from PopularTopBarViewModel_HiltModules.KeyModule through one shared
 * factory object, which create() returns and whose get() reads the module's static provide().
 */
public final class PopularTopBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PopularTopBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PopularTopBarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access to InstanceHolder, by JVM class initialization.
     */
    private static final PopularTopBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularTopBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
