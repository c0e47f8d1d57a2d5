/*
 * Injects the two fields of AnalyticsApplication. injectMembers takes one instance from each
 * provider, the billing service first and then the wearable send manager, and writes each straight
 * into the application's field through the static helpers. Callers can also use those helpers to
 * set one field alone.
 */
package com.nordador.watchmaker;

import com.nordador.watchmaker.wff.data.billing.BillingService;
import com.nordador.watchmaker.wff.data.wearable.WearableSendManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsApplication_MembersInjector implements MembersInjector<AnalyticsApplication> {
  // The providers are only called during injectMembers, so creating this injector makes no
  // instances.
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<WearableSendManager> wearableSendManagerProvider;

  public AnalyticsApplication_MembersInjector(Provider<BillingService> billingServiceProvider,
      Provider<WearableSendManager> wearableSendManagerProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.wearableSendManagerProvider = wearableSendManagerProvider;
  }

  public static MembersInjector<AnalyticsApplication> create(
      Provider<BillingService> billingServiceProvider,
      Provider<WearableSendManager> wearableSendManagerProvider) {
    return new AnalyticsApplication_MembersInjector(billingServiceProvider, wearableSendManagerProvider);
  }

  @Override
  public void injectMembers(AnalyticsApplication instance) {
    injectBillingService(instance, billingServiceProvider.get());
    injectWearableSendManager(instance, wearableSendManagerProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package.
  public static void injectBillingService(AnalyticsApplication instance,
      BillingService billingService) {
    instance.billingService = billingService;
  }

  public static void injectWearableSendManager(AnalyticsApplication instance,
      WearableSendManager wearableSendManager) {
    instance.wearableSendManager = wearableSendManager;
  }
}
