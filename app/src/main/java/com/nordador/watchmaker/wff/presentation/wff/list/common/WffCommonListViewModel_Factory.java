/*
 * Supplies WffCommonListViewModel instances to Dagger and keeps one provider for each of its five
 * dependencies: an Android context, the ad removal and likes repositories, the WffService client
 * and a billing service. Each get call resolves every provider and passes the results, in
 * constructor order, to newInstance. Generated component code wires the providers in through
 * create, while newInstance builds the view model from values that are already resolved.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common;

import android.content.Context;

import com.nordador.watchmaker.wff.data.billing.BillingService;
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository;
import com.nordador.watchmaker.wff.data.repository.LikesRepository;
import com.nordador.watchmaker.wff.data.retrofit.service.WffService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WffCommonListViewModel_Factory implements Factory<WffCommonListViewModel> {
    /**
     * The factory keeps providers rather than values, so nothing is resolved until a view model is
     * requested.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AdRemovalRepository> adRemovalRepositoryProvider;

    private final Provider<WffService> wffServiceProvider;

    private final Provider<BillingService> billingServiceProvider;

    private final Provider<LikesRepository> likesRepositoryProvider;

    public WffCommonListViewModel_Factory(Provider<Context> contextProvider,
        Provider<AdRemovalRepository> adRemovalRepositoryProvider,
        Provider<WffService> wffServiceProvider, Provider<BillingService> billingServiceProvider,
        Provider<LikesRepository> likesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.adRemovalRepositoryProvider = adRemovalRepositoryProvider;
        this.wffServiceProvider = wffServiceProvider;
        this.billingServiceProvider = billingServiceProvider;
        this.likesRepositoryProvider = likesRepositoryProvider;
    }

    @Override
    public WffCommonListViewModel get() {
        // The providers are queried in constructor parameter order, and each call builds a new
        // view model.
        return newInstance(contextProvider.get(), adRemovalRepositoryProvider.get(), wffServiceProvider.get(), billingServiceProvider.get(), likesRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor; the providers must follow the constructor's parameter
     * order.
     */
    public static WffCommonListViewModel_Factory create(Provider<Context> contextProvider,
        Provider<AdRemovalRepository> adRemovalRepositoryProvider,
        Provider<WffService> wffServiceProvider, Provider<BillingService> billingServiceProvider,
        Provider<LikesRepository> likesRepositoryProvider) {
        return new WffCommonListViewModel_Factory(contextProvider, adRemovalRepositoryProvider, wffServiceProvider, billingServiceProvider, likesRepositoryProvider);
    }

    /**
     * Builds the view model directly for callers that already hold all five dependencies.
     */
    public static WffCommonListViewModel newInstance(Context context,
        AdRemovalRepository adRemovalRepository, WffService wffService,
        BillingService billingService, LikesRepository likesRepository) {
        return new WffCommonListViewModel(context, adRemovalRepository, wffService, billingService, likesRepository);
    }
}
