/*
 * Supplies the Boolean flag from MyPageViewModel_HiltModules.KeyModule through one shared factory
 * object, which create() hands out and whose get() reads the module's static provide().
 */
package com.nordador.watchmaker.wff.presentation.main.mypage;

import dagger.internal.Factory;

public final class MyPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder, through JVM class initialization.
     */
    private static final MyPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
