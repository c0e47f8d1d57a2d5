/*
 * The Hilt base of PurchaseHistoryActivity: HiltComponentActivity injects it through ActivityC's PurchaseHistoryActivity_GeneratedInjector.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history;

import com.nordador.watchmaker.wff.presentation.HiltComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Activities that extend this class get field injection through the generated component.
 */
public abstract class Hilt_PurchaseHistoryActivity extends HiltComponentActivity {
  @Override
  protected void inject() {
    // The flag turns repeated calls into no-ops, so each activity is injected at most once.
    if (!injected) {
      injected = true;
      ((PurchaseHistoryActivity_GeneratedInjector) generatedComponent()).injectPurchaseHistoryActivity(UnsafeCasts.<PurchaseHistoryActivity>unsafeCast(this));
    }
  }
}
