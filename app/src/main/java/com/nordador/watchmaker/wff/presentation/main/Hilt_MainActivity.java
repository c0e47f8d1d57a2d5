/*
 * The Hilt base of MainActivity, which is a BaseActivity (it uses BaseActivity's isRemovedAds(), and its
 * tabs reach BaseActivity through the activity): the Hilt parts (HiltActivityParts), injection through
 * ActivityC's MainActivity_GeneratedInjector and the Hilt view-model factory.
 */
package com.nordador.watchmaker.wff.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import com.nordador.watchmaker.bases.BaseActivity;
import com.nordador.watchmaker.wff.presentation.HiltActivityParts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private final HiltActivityParts hilt = new HiltActivityParts(this, this::inject);

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    return hilt.componentManager();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
