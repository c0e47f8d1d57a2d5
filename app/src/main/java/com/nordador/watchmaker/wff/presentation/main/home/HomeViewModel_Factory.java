/*
 * Assembles HomeViewModel objects from five dependencies: an Android Context, HomeService,
 * WffService, BillingService and AdRemovalRepository. One provider per dependency is stored at
 * construction, and nothing is resolved until get(). get() asks every provider in constructor
 * order and hands the results to newInstance. newInstance can also be used on its own when all
 * five objects are already at hand.
 */
package com.nordador.watchmaker.wff.presentation.main.home;

import android.content.Context;

import com.nordador.watchmaker.wff.data.billing.BillingService;
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository;
import com.nordador.watchmaker.wff.data.retrofit.service.HomeService;
import com.nordador.watchmaker.wff.data.retrofit.service.WffService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The order of these fields mirrors the constructor, create() and newInstance parameter lists;
   * keep all four aligned when adding or removing a dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<WffService> wffServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<AdRemovalRepository> adRemovalRepositoryProvider;

  public HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<HomeService> homeServiceProvider, Provider<WffService> wffServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<AdRemovalRepository> adRemovalRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.wffServiceProvider = wffServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.adRemovalRepositoryProvider = adRemovalRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call requests all five dependencies again and builds a new view model. Whether, for
    // example, one BillingService is shared across view models depends only on that provider's
    // binding. A provider that throws aborts the call before later providers are asked.
    return newInstance(contextProvider.get(), homeServiceProvider.get(), wffServiceProvider.get(), billingServiceProvider.get(), adRemovalRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<HomeService> homeServiceProvider, Provider<WffService> wffServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<AdRemovalRepository> adRemovalRepositoryProvider) {
    // Equivalent to calling the constructor; it takes the same five providers in the same order.
    return new HomeViewModel_Factory(contextProvider, homeServiceProvider, wffServiceProvider, billingServiceProvider, adRemovalRepositoryProvider);
  }

  public static HomeViewModel newInstance(Context context, HomeService homeService,
      WffService wffService, BillingService billingService, AdRemovalRepository adRemovalRepository) {
    // Three of the parameters are distinct service types, so a misordered call fails to compile
    // rather than swapping services silently.
    return new HomeViewModel(context, homeService, wffService, billingService, adRemovalRepository);
  }
}
