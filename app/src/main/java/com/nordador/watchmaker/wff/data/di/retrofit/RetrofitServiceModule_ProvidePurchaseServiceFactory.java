/*
 * Dagger factory for PurchaseService. get() resolves Retrofit through the provider on each call
 * and passes it with the stored module to the static provide method. The module builds the
 * service, and its result is checked before it is returned.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import com.nordador.watchmaker.wff.data.retrofit.service.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvidePurchaseServiceFactory implements Factory<PurchaseService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvidePurchaseServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseService get() {
    return providePurchaseService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvidePurchaseServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvidePurchaseServiceFactory(module, retrofitProvider);
  }

  public static PurchaseService providePurchaseService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides raises an exception when the module yields null, so a missing
    // purchase service is caught at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseService(retrofit));
  }
}
