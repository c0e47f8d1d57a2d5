package com.nordador.watchmaker.wff.presentation.main.popular;

import dagger.internal.Factory;

/**
 * Supplies the Boolean flag from PopularDailyFreeViewModel_HiltModules.KeyModule through a single
 * shared factory object; create() returns that object, and get() reads the module's static
 * provide().
 */
public final class PopularDailyFreeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PopularDailyFreeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PopularDailyFreeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time InstanceHolder is touched, by JVM class initialization.
     */
    private static final PopularDailyFreeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularDailyFreeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
