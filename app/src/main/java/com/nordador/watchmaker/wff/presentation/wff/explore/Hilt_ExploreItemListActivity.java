/*
 * The Hilt base of ExploreItemListActivity: HiltComponentActivity injects it through ActivityC's ExploreItemListActivity_GeneratedInjector.
 */
package com.nordador.watchmaker.wff.presentation.wff.explore;

import com.nordador.watchmaker.wff.presentation.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Only ExploreItemListActivity can extend this, because inject passes this to the injector typed
 * as an ExploreItemListActivity.
 */
public abstract class Hilt_ExploreItemListActivity extends HiltComponentActivity {
  @Override
  protected void inject() {
    // The inherited injected flag is checked and set before injecting, so repeat calls inject
    // nothing further.
    if (!injected) {
      injected = true;
      ((ExploreItemListActivity_GeneratedInjector) generatedComponent()).injectExploreItemListActivity(UnsafeCasts.<ExploreItemListActivity>unsafeCast(this));
    }
  }
}
