/*
 * The Hilt base of MainActivity: HiltComponentActivity injects it through ActivityC's MainActivity_GeneratedInjector.
 */
package com.nordador.watchmaker.wff.presentation.main;

import com.nordador.watchmaker.wff.presentation.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends HiltComponentActivity {
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
