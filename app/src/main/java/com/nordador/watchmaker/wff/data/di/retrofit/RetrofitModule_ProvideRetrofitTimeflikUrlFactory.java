/*
 * Dagger factory that turns an OkHttpClient into a Retrofit instance through the module's
 * provideRetrofitTimeflikUrl. The client comes from the provider on every get(), so the client
 * that is built in depends on what the component binds to that provider.
 */
package com.nordador.watchmaker.wff.data.di.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitTimeflikUrlFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvideRetrofitTimeflikUrlFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitTimeflikUrl(module, clientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitTimeflikUrlFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvideRetrofitTimeflikUrlFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofitTimeflikUrl(RetrofitModule instance,
      OkHttpClient client) {
    // A null Retrofit from the module makes checkNotNullFromProvides throw here, so dependent
    // service factories never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitTimeflikUrl(client));
  }
}
