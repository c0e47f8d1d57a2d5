/*
 * Dagger factory that builds an AccountService from a Retrofit instance. get() reads Retrofit from
 * the provider and passes it, together with the stored RetrofitServiceModule, to the static
 * provide method. That method calls the module's provideAccountService.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import com.nordador.watchmaker.wff.data.retrofit.service.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideAccountServiceFactory(RetrofitServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideAccountServiceFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountService provideAccountService(RetrofitServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so injection fails here rather
    // than at the first account request.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(retrofit));
  }
}
