/*
 * Dagger factory for ConfigService. get() reads a Retrofit instance from the provider, then the
 * static provide method asks the stored RetrofitServiceModule to build the service from it.
 * Calling create or the constructor does no work beyond storing the module and the provider.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import com.nordador.watchmaker.wff.data.retrofit.service.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideConfigServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideConfigServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideConfigServiceFactory(module, retrofitProvider);
  }

  public static ConfigService provideConfigService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // A null result from the module triggers an exception here, so a missing ConfigService fails
    // at injection instead of at a later call.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigService(retrofit));
  }
}
