/*
 * Builds PopularDailySellViewModel instances for Dagger from a Context, a RankService, a
 * BillingService and an AdRemovalRepository, with each dependency held behind its own Provider.
 * create() wraps the four providers. Each get() reads all of them and hands the results to
 * newInstance(), so every request constructs a new view model. newInstance() also stands alone,
 * taking ready objects and calling the constructor without touching any provider.
 */
package com.nordador.watchmaker.wff.presentation.main.popular;

import android.content.Context;

import com.nordador.watchmaker.wff.data.billing.BillingService;
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository;
import com.nordador.watchmaker.wff.data.retrofit.service.RankService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularDailySellViewModel_Factory implements Factory<PopularDailySellViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RankService> rankServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<AdRemovalRepository> adRemovalRepositoryProvider;

  public PopularDailySellViewModel_Factory(Provider<Context> contextProvider,
      Provider<RankService> rankServiceProvider, Provider<BillingService> billingServiceProvider,
      Provider<AdRemovalRepository> adRemovalRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.rankServiceProvider = rankServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.adRemovalRepositoryProvider = adRemovalRepositoryProvider;
  }

  @Override
  public PopularDailySellViewModel get() {
    // Providers are read at call time, not in the constructor, so each dependency is resolved only
    // when a view model is requested; argument order matches the constructor.
    return newInstance(contextProvider.get(), rankServiceProvider.get(), billingServiceProvider.get(), adRemovalRepositoryProvider.get());
  }

  public static PopularDailySellViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RankService> rankServiceProvider, Provider<BillingService> billingServiceProvider,
      Provider<AdRemovalRepository> adRemovalRepositoryProvider) {
    return new PopularDailySellViewModel_Factory(contextProvider, rankServiceProvider, billingServiceProvider, adRemovalRepositoryProvider);
  }

  public static PopularDailySellViewModel newInstance(Context context, RankService rankService,
      BillingService billingService, AdRemovalRepository adRemovalRepository) {
    // No checks or transformation are applied; the four arguments reach the constructor as given.
    return new PopularDailySellViewModel(context, rankService, billingService, adRemovalRepository);
  }
}
