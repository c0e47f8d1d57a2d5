/*
 * Dagger factory that supplies a RankService. get() reads a Retrofit instance from the provider,
 * and the static method asks the stored RetrofitServiceModule to create the service. Construction
 * itself only keeps references and calls nothing.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import com.nordador.watchmaker.wff.data.retrofit.service.RankService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideRankServiceFactory implements Factory<RankService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideRankServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RankService get() {
    return provideRankService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideRankServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideRankServiceFactory(module, retrofitProvider);
  }

  public static RankService provideRankService(RetrofitServiceModule instance, Retrofit retrofit) {
    // The null check throws if the module returns null, so injection of RankService stops here
    // rather than failing later.
    return Preconditions.checkNotNullFromProvides(instance.provideRankService(retrofit));
  }
}
