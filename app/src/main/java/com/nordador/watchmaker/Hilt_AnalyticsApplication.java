/*
 * The Hilt base of AnalyticsApplication, in the form Hilt writes it: the application holds the
 * ApplicationComponentManager that builds DaggerAnalyticsApplication_HiltComponents_SingletonC (which
 * Dagger generates from AnalyticsApplication_HiltComponents) and injects the application in onCreate.
 */
package com.nordador.watchmaker;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the Hilt component manager for the app and runs the one-time member injection that fills
 * AnalyticsApplication's injected fields.
 */
public abstract class Hilt_AnalyticsApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards member injection so it runs at most once, however often hiltInternalInject is called.
   */
  private boolean injected = false;

  /**
   * The manager keeps this supplier and calls it to build the singleton component that
   * generatedComponent returns.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule hands this application to the component as its Context.
      return DaggerAnalyticsApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AnalyticsApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before Application.onCreate means AnalyticsApplication.onCreate, which calls super
    // first, already has billingService and wearableSendManager set when its own body runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the injection call, so a nested or repeated call skips it.
      injected = true;
      ((AnalyticsApplication_GeneratedInjector) generatedComponent()).injectAnalyticsApplication(UnsafeCasts.<AnalyticsApplication>unsafeCast(this));
    }
  }
}
