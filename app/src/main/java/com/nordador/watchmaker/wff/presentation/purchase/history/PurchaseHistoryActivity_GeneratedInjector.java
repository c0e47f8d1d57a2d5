/*
 * Declares the hook the dependency container calls to inject a PurchaseHistoryActivity.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history;

public interface PurchaseHistoryActivity_GeneratedInjector {

    void injectPurchaseHistoryActivity(PurchaseHistoryActivity activity);
}
