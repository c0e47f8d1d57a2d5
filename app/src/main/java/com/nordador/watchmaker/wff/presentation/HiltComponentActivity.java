/*
 * What the Hilt_X bases of the phone's FragmentActivity @AndroidEntryPoint activities share, in the form
 * Hilt writes it: the parts (HiltActivityParts) and the Hilt view-model factory. Each Hilt_X adds only
 * inject() through its X_GeneratedInjector.
 */
package com.nordador.watchmaker.wff.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltComponentActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  private final HiltActivityParts hilt = new HiltActivityParts(this, this::inject);

  protected boolean injected = false;

  protected abstract void inject();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return hilt.componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
