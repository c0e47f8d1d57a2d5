/*
 * Dagger factory for WffService. Each get() asks the provider for Retrofit and forwards it, with
 * the stored module, to the static provide method, which calls the module's provideWffService.
 * create is the usual way to build this factory.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import com.nordador.watchmaker.wff.data.retrofit.service.WffService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideWffServiceFactory implements Factory<WffService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideWffServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WffService get() {
    return provideWffService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideWffServiceFactory create(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideWffServiceFactory(module, retrofitProvider);
  }

  public static WffService provideWffService(RetrofitServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null service from the module by throwing immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideWffService(retrofit));
  }
}
