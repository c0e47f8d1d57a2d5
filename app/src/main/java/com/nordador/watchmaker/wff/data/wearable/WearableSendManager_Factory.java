/*
 * Creates WearableSendManager objects from an Android Context. get() asks the context provider on
 * every call and hands the result to newInstance.
 */
package com.nordador.watchmaker.wff.data.wearable;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WearableSendManager_Factory implements Factory<WearableSendManager> {
  private final Provider<Context> contextProvider;

  public WearableSendManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WearableSendManager get() {
    // The factory keeps no manager of its own, so each call yields a freshly constructed
    // WearableSendManager.
    return newInstance(contextProvider.get());
  }

  public static WearableSendManager_Factory create(Provider<Context> contextProvider) {
    return new WearableSendManager_Factory(contextProvider);
  }

  public static WearableSendManager newInstance(Context context) {
    return new WearableSendManager(context);
  }
}
