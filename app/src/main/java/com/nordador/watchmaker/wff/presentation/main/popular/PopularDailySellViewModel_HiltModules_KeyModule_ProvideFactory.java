package com.nordador.watchmaker.wff.presentation.main.popular;

import dagger.internal.Factory;

/**
 * Supplies the Boolean flag from PopularDailySellViewModel_HiltModules.KeyModule through one
 * shared factory object, which create() returns and whose get() calls the module's static
 * provide().
 */
public final class PopularDailySellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PopularDailySellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PopularDailySellViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, by JVM class loading.
     */
    private static final PopularDailySellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularDailySellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
