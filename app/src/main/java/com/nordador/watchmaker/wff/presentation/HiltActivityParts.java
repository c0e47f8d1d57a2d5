/*
 * The Hilt parts of an @AndroidEntryPoint activity, in the form Hilt writes them into its Hilt_X base:
 * the ActivityComponentManager (its component is ActivityC of AnalyticsApplication_HiltComponents),
 * injection once the context is available (before onCreate), then the SavedStateHandle holder, cleared
 * when the activity is destroyed.
 * HiltComponentActivity holds them for the FragmentActivity entry points, Hilt_MainActivity for the
 * BaseActivity one.
 */
package com.nordador.watchmaker.wff.presentation;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class HiltActivityParts {
  private final ComponentActivity activity;

  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public HiltActivityParts(ComponentActivity activity, Runnable inject) {
    this.activity = activity;
    activity.addOnContextAvailableListener(context -> {
      inject.run();
      if (activity.getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(activity.getDefaultViewModelCreationExtras());
        }
      }
    });
    activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onDestroy(@NonNull LifecycleOwner owner) {
        if (savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
        }
      }
    });
  }

  public ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(activity);
        }
      }
    }
    return componentManager;
  }
}
