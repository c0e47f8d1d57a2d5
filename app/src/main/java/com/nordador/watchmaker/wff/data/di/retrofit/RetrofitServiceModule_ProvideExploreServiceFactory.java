/*
 * Dagger factory for ExploreService. Each get() takes the current Retrofit from its provider and
 * hands it to the module's provideExploreService through the static method. That static method can
 * also be called directly when the module and Retrofit are already available.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import com.nordador.watchmaker.wff.data.retrofit.service.ExploreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideExploreServiceFactory implements Factory<ExploreService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideExploreServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreService get() {
    return provideExploreService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideExploreServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideExploreServiceFactory(module, retrofitProvider);
  }

  public static ExploreService provideExploreService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides makes a null service from the module throw immediately instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideExploreService(retrofit));
  }
}
