/*
 * Supplies WffDetailViewModel instances to Dagger and keeps one provider for each constructor
 * dependency. These are an Android context, the ad removal and likes repositories, a user data
 * store, the WffService and PurchaseService clients, a billing service and a wearable send
 * manager. Each get call resolves all eight providers and passes the values, in constructor order,
 * to newInstance. Generated component code wires the providers in through the static create
 * method, while newInstance builds the view model directly from values that are already resolved.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail;

import android.content.Context;

import com.nordador.watchmaker.wff.data.billing.BillingService;
import com.nordador.watchmaker.wff.data.datastore.UserDataStore;
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository;
import com.nordador.watchmaker.wff.data.repository.LikesRepository;
import com.nordador.watchmaker.wff.data.retrofit.service.PurchaseService;
import com.nordador.watchmaker.wff.data.retrofit.service.WffService;
import com.nordador.watchmaker.wff.data.wearable.WearableSendManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WffDetailViewModel_Factory implements Factory<WffDetailViewModel> {
    /**
     * The factory keeps providers rather than values, so dependencies are resolved only when a
     * view model is requested.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AdRemovalRepository> adRemovalRepositoryProvider;

    private final Provider<UserDataStore> userDataStoreProvider;

    private final Provider<WffService> wffServiceProvider;

    private final Provider<PurchaseService> purchaseServiceProvider;

    private final Provider<BillingService> billingServiceProvider;

    private final Provider<WearableSendManager> wearableSendManagerProvider;

    private final Provider<LikesRepository> likesRepositoryProvider;

    /**
     * Each provider is stored without being called, so building the factory creates no
     * dependencies.
     */
    public WffDetailViewModel_Factory(Provider<Context> contextProvider,
        Provider<AdRemovalRepository> adRemovalRepositoryProvider,
        Provider<UserDataStore> userDataStoreProvider, Provider<WffService> wffServiceProvider,
        Provider<PurchaseService> purchaseServiceProvider,
        Provider<BillingService> billingServiceProvider,
        Provider<WearableSendManager> wearableSendManagerProvider,
        Provider<LikesRepository> likesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.adRemovalRepositoryProvider = adRemovalRepositoryProvider;
        this.userDataStoreProvider = userDataStoreProvider;
        this.wffServiceProvider = wffServiceProvider;
        this.purchaseServiceProvider = purchaseServiceProvider;
        this.billingServiceProvider = billingServiceProvider;
        this.wearableSendManagerProvider = wearableSendManagerProvider;
        this.likesRepositoryProvider = likesRepositoryProvider;
    }

    @Override
    public WffDetailViewModel get() {
        // The providers are queried left to right in constructor parameter order. Every call
        // yields a new view model, and whether a dependency is reused depends on that provider's
        // scope.
        return newInstance(contextProvider.get(), adRemovalRepositoryProvider.get(), userDataStoreProvider.get(), wffServiceProvider.get(), purchaseServiceProvider.get(), billingServiceProvider.get(), wearableSendManagerProvider.get(), likesRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor; the eight providers must be passed in the same order
     * as the constructor's parameters.
     */
    public static WffDetailViewModel_Factory create(Provider<Context> contextProvider,
        Provider<AdRemovalRepository> adRemovalRepositoryProvider,
        Provider<UserDataStore> userDataStoreProvider, Provider<WffService> wffServiceProvider,
        Provider<PurchaseService> purchaseServiceProvider,
        Provider<BillingService> billingServiceProvider,
        Provider<WearableSendManager> wearableSendManagerProvider,
        Provider<LikesRepository> likesRepositoryProvider) {
        return new WffDetailViewModel_Factory(contextProvider, adRemovalRepositoryProvider, userDataStoreProvider, wffServiceProvider, purchaseServiceProvider, billingServiceProvider, wearableSendManagerProvider, likesRepositoryProvider);
    }

    /**
     * Builds the view model without providers, for callers that already hold every dependency.
     */
    public static WffDetailViewModel newInstance(Context context,
        AdRemovalRepository adRemovalRepository, UserDataStore userDataStore,
        WffService wffService, PurchaseService purchaseService, BillingService billingService,
        WearableSendManager wearableSendManager, LikesRepository likesRepository) {
        return new WffDetailViewModel(context, adRemovalRepository, userDataStore, wffService, purchaseService, billingService, wearableSendManager, likesRepository);
    }
}
