/*
 * The Hilt base of WffDetailActivity: HiltComponentActivity injects it through ActivityC's WffDetailActivity_GeneratedInjector.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail;

import com.nordador.watchmaker.wff.presentation.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Only WffDetailActivity can extend this, because inject hands this to the injector typed as a
 * WffDetailActivity.
 */
public abstract class Hilt_WffDetailActivity extends HiltComponentActivity {
  @Override
  protected void inject() {
    // The inherited injected flag turns any later call into a no-op, so fields are injected once.
    if (!injected) {
      injected = true;
      ((WffDetailActivity_GeneratedInjector) generatedComponent()).injectWffDetailActivity(UnsafeCasts.<WffDetailActivity>unsafeCast(this));
    }
  }
}
