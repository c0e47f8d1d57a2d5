/*
 * The Hilt base of WffCommonListActivity: HiltComponentActivity injects it through ActivityC's WffCommonListActivity_GeneratedInjector.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common;

import com.nordador.watchmaker.wff.presentation.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Only WffCommonListActivity can extend this, because inject passes this to the injector typed as
 * a WffCommonListActivity.
 */
public abstract class Hilt_WffCommonListActivity extends HiltComponentActivity {
  @Override
  protected void inject() {
    // The inherited injected flag is checked and set before injecting, so repeat calls inject
    // nothing further.
    if (!injected) {
      injected = true;
      ((WffCommonListActivity_GeneratedInjector) generatedComponent()).injectWffCommonListActivity(UnsafeCasts.<WffCommonListActivity>unsafeCast(this));
    }
  }
}
