/*
 * Dagger factory that produces a HomeService. get() pulls Retrofit from the provider and calls the
 * static provide method, which delegates to the stored RetrofitServiceModule. The factory holds no
 * state besides the module and the provider.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import com.nordador.watchmaker.wff.data.retrofit.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideHomeServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    return provideHomeService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideHomeServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideHomeServiceFactory(module, retrofitProvider);
  }

  public static HomeService provideHomeService(RetrofitServiceModule instance, Retrofit retrofit) {
    // If provideHomeService returns null, checkNotNullFromProvides throws here, so no consumer
    // ever receives a null HomeService.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeService(retrofit));
  }
}
