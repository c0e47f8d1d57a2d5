/*
 * Builds PurchaseHistoryViewModel instances for Dagger. The factory keeps one provider for the
 * purchase service, and each get call pulls a service from it and passes it to the view model's
 * constructor through newInstance.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history;

import com.nordador.watchmaker.wff.data.retrofit.service.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoryViewModel_Factory implements Factory<PurchaseHistoryViewModel> {
    private final Provider<PurchaseService> purchaseServiceProvider;

    public PurchaseHistoryViewModel_Factory(Provider<PurchaseService> purchaseServiceProvider) {
        this.purchaseServiceProvider = purchaseServiceProvider;
    }

    @Override
    public PurchaseHistoryViewModel get() {
        // A new view model is created on every call, while whether the same service object is
        // reused depends on the provider's scope.
        return newInstance(purchaseServiceProvider.get());
    }

    public static PurchaseHistoryViewModel_Factory create(
            Provider<PurchaseService> purchaseServiceProvider) {
        return new PurchaseHistoryViewModel_Factory(purchaseServiceProvider);
    }

    /**
     * Lets callers that already hold a service build the view model without a provider.
     */
    public static PurchaseHistoryViewModel newInstance(PurchaseService purchaseService) {
        return new PurchaseHistoryViewModel(purchaseService);
    }
}
