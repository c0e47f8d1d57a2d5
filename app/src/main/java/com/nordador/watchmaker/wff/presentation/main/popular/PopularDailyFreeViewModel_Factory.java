/*
 * Builds PopularDailyFreeViewModel instances for Dagger from four dependencies: an Android
 * Context, a RankService, a BillingService and an AdRemovalRepository. create() stores one
 * Provider per dependency. get() reads each provider in turn and passes the results to
 * newInstance(), which calls the view model constructor directly. Nothing is cached, so every
 * get() produces a new view model. Code that already holds the four objects can call newInstance()
 * and bypass the providers.
 */
package com.nordador.watchmaker.wff.presentation.main.popular;

import android.content.Context;

import com.nordador.watchmaker.wff.data.billing.BillingService;
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository;
import com.nordador.watchmaker.wff.data.retrofit.service.RankService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularDailyFreeViewModel_Factory implements Factory<PopularDailyFreeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RankService> rankServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<AdRemovalRepository> adRemovalRepositoryProvider;

  public PopularDailyFreeViewModel_Factory(Provider<Context> contextProvider,
      Provider<RankService> rankServiceProvider, Provider<BillingService> billingServiceProvider,
      Provider<AdRemovalRepository> adRemovalRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.rankServiceProvider = rankServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.adRemovalRepositoryProvider = adRemovalRepositoryProvider;
  }

  @Override
  public PopularDailyFreeViewModel get() {
    // Arguments follow constructor order: context, rank service, billing service, ad removal
    // repository. The four types differ, so a reordering that does not match the constructor fails
    // to compile.
    return newInstance(contextProvider.get(), rankServiceProvider.get(), billingServiceProvider.get(), adRemovalRepositoryProvider.get());
  }

  public static PopularDailyFreeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RankService> rankServiceProvider, Provider<BillingService> billingServiceProvider,
      Provider<AdRemovalRepository> adRemovalRepositoryProvider) {
    return new PopularDailyFreeViewModel_Factory(contextProvider, rankServiceProvider, billingServiceProvider, adRemovalRepositoryProvider);
  }

  public static PopularDailyFreeViewModel newInstance(Context context, RankService rankService,
      BillingService billingService, AdRemovalRepository adRemovalRepository) {
    // Passes the arguments through unchanged, so no null or other checks happen here.
    return new PopularDailyFreeViewModel(context, rankService, billingService, adRemovalRepository);
  }
}
